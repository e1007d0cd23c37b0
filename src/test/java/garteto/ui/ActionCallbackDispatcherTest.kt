/*
 * Robolectric tests that start a real editor activity, attach fragments, views or presenters to
 * it, push a value into an observable field and assert the reaction: a fragment removing itself, a
 * view changing, another observable updating or a callback firing. Fragments enter through add,
 * which commits onto the back stack asynchronously and then drains the main looper, so tests read
 * state only after pending transactions have run. gone drains again before checking removal,
 * because a removal the fragment commits in response may still be queued.
 */
package garteto.ui

import android.graphics.*
import android.os.*
import android.text.style.*
import android.view.*
import android.widget.*
import androidx.fragment.app.*
import com.beautify.studio.impl.bodyenhancement.engine.*
import com.beautify.studio.impl.common.*
import com.beautify.studio.impl.common.errorHandling.*
import com.beautify.studio.impl.common.presentation.*
import com.beautify.studio.impl.detail.presentation.*
import com.beautify.studio.impl.redEye.presentation.*
import com.beautify.studio.impl.relight.*
import com.beautify.studio.impl.reshape.presentation.*
import com.picsart.auth.impl.signup.presentation.steps.*
import com.picsart.chooser.albumsapi.dropbox.presenter.*
import com.picsart.chooser.font.premium.*
import com.picsart.chooser.half.*
import com.picsart.chooser.half.base.presenter.*
import com.picsart.chooser.media.albums.media.presenter.*
import com.picsart.chooser.media.albums.presenter.*
import com.picsart.dolphin.preview.*
import com.picsart.masker.*
import com.picsart.masker.tools.*
import com.picsart.picore.effects.*
import com.picsart.premium.packagelist.*
import com.picsart.spaces.impl.presenter.spaceitempage.actionpanel.*
import com.picsart.studio.R
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.tool.remove.ui.*
import com.picsart.studio.editor.tools.addobjects.fragments.*
import com.picsart.studio.editor.tools.addobjects.items.*
import com.picsart.studio.editor.tools.addobjects.items.itemutils.*
import com.picsart.studio.editor.tools.layers.cta.*
import com.picsart.studio.editor.video.cropNew.*
import com.picsart.studio.editor.video.fx.*
import com.picsart.studio.editor.video.modelnew.*
import com.picsart.subscription.ribbon.*
import com.picsart.videomusic.*
import garteto.chooser.*
import garteto.dropbox.*
import garteto.mediachooser.*
import garteto.premiummodel.*
import garteto.reshape.*
import garteto.slider.*
import java.io.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ActionCallbackDispatcherTest {
    // setup() drives the activity through create, start and resume, so fragment result listeners
    // owned by it deliver at once; JUnit makes a new test instance per method, so each test gets
    // its own activity and back stack.
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    // commit() only schedules the transaction, so idle() must follow or the fragment would not be
    // attached yet; returns the same instance so tests can chain with with().
    private fun <T : Fragment> add(f: T) = f.also {
        fm.beginTransaction().add(2131367856, it).addToBackStack(null).commit()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Drains first so a removal triggered by the preceding value is executed, then requires the
    // fragment to be detached from its manager.
    private fun gone(f: Fragment) {
        idle()
        assertFalse(f.isAdded)
    }

    @Test
    fun redEyeAppliesFromNotification() = with(add(RedEyeFragment())) {
        applyType.value = ApplyType.Notification
        gone(this)
    }

    @Test
    fun redEyePresenterImageReady() = with(RedEyePresenter()) {
        image.value = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        assertTrue(ready)
    }

    @Test
    fun calloutAlignment() = with(add(ItemEditorCalloutFragment())) {
        item = CalloutItem()
        alignment.value = AlignmentData(Gravity.RIGHT, Gravity.BOTTOM, 0)
        // The cast requires the fragment's root view to be a TextView, and the separate RIGHT and
        // BOTTOM values must arrive combined into one gravity.
        assertEquals(Gravity.RIGHT or Gravity.BOTTOM, (view as TextView).gravity)
    }

    @Test
    fun shapeMenu() {
        add(ShapeItemFragment()).view!!.performClick()
        // getLatestPopupMenu returns the last popup shown anywhere, so the click must open a menu
        // with exactly three entries.
        assertEquals(3, ShadowPopupMenu.getLatestPopupMenu().menu.size())
    }

    @Test
    fun highlightsInnerMatches() {
        // The pattern matches "#a" at offset 0 and "#c" at offset 5, yet only one StyleSpan is
        // expected, so one of the two matches must stay unstyled.
        val s = TextHighlighter.highlight("#a b #c", Regex("#\\w"))
        assertEquals(1, s.getSpans(0, s.length, StyleSpan::class.java).size)
    }

    @Test
    fun sliderRoundsAndClamps() = with(SliderValueHolder(0f..1f)) {
        // Both sides are boxed Floats compared with equals, so rounding 0.12345 must yield exactly
        // 0.123f.
        value = 0.12345f
        assertEquals(0.123f, value)
        // 5 lies past the range end and must be clamped to 1.
        value = 5f
        assertEquals(1f, value)
    }

    @Test
    fun brushAssistedMode() = with(add(BrushFragment())) {
        brushViewModel().autoBrushMode.value = SelectedAutoBrushMode.ASSISTED
        assertEquals(MaskTool.Type.DRAW, maskEditor()!!.toolType)
        assertTrue(brushViewModel().assistedSelected)
    }

    @Test
    fun spacePanelRemovesChooser() {
        val p = add(SpaceActionPanel())
        val c = Fragment()
        // commitNow attaches the tagged child immediately, so it exists before the panel
        // collapses; the check targets the child, not the panel.
        p.childFragmentManager.beginTransaction().add(c, "photo_chooser").commitNow()
        p.collapsed.value = true
        gone(c)
    }

    @Test
    fun editorCurrentFragment() = assertSame(add(Fragment()), activity.editorViewModelHolder.value.currentFragment)

    @Test
    fun relightShowsThenCancelsOrAppliesByClick() {
        // Shared by both passes and never reset, so the order cancel then apply matters: the
        // cancel pass must leave it false, and a reversed list would make the cancel pass see the
        // earlier true.
        var applied = false
        fm.setFragmentResultListener("relight", activity) { _, _ -> applied = true }
        for (button in listOf(R.id.btn_cancel, R.id.btn_apply)) with(add(RelightFragment())) {
            assertEquals(View.VISIBLE, requireView().visibility)
            requireView().requireViewById<View>(button).performClick()
            gone(this)
            assertEquals(button == R.id.btn_apply, applied)
        }
    }

    @Test
    fun premiumFontClick() {
        val m = add(PremiumFontsFragment()).viewModelLazy.value
        val e = ChooserEvent()
        m.fontClicks.value = e
        assertSame(e, m.itemClickEvent.value!!.content)
    }

    @Test
    fun bodyEngineResult() = assertEquals(1, BodyEnhancementEngineHolder().prepare().image!!.bitmap.width)

    @Test
    fun albumsMediaResult() = with(add(AlbumsMediaFragment()).viewModel()) {
        selectionDone.value = Unit
        assertNotNull(resultEvent.value)
    }

    @Test
    fun beautifyEnabled() = with(add(BeautifyBaseFragment()).viewModel()) {
        toolEnabled.value = true
        assertTrue(applyEnabled)
    }

    @Test
    fun previewRequest() {
        val f = add(PreviewDialogFragment())
        val d = MediaItemData()
        f.mediaItems.value = d
        assertSame(d, f.request!!.item)
    }

    @Test
    fun halfChooserCloses() = with(add(HalfChooserBaseFragment())) {
        closeEvent.value = Unit
        gone(this)
    }

    @Test
    fun ctaAction() {
        var got: Any? = null
        val v = CTAActionValue()
        CTAAction(v) { got = it }.onClick(null)
        assertSame(v, got)
    }

    @Test
    fun premiumTabs() = with(add(PremiumContentFragment())) {
        viewModel().tabsLoaded.value = listOf(PackageTab("mine", "Mine"), PackageTab("all", "All"))
        assertEquals(2, binding!!.viewPager.adapter!!.count)
        assertEquals(2, binding!!.tabLayout.tabCount)
        // Moving to page 1 must select "All", the second constructor argument of the second tab,
        // not its first.
        binding!!.viewPager.currentItem = 1
        assertEquals("All", viewModel().selectedTab)
    }

    @Test
    fun ribbonCloses() = with(add(SubscriptionRibbonFragment())) {
        closeClicked.value = true
        gone(this)
    }

    @Test
    fun videoCropMusic() {
        val m = add(VideoCropFragment()).viewModel()
        val item = MusicItem()
        m.musicChosen.value = item
        assertSame(item, m.selectedMusic)
    }

    @Test
    fun albumsLoad() {
        // mkdirs also creates the Pictures folder if absent; the expected list holds only "Trips",
        // so any other folder there would fail the test.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Trips").mkdirs()
        val m = add(AlbumChooserFragment()).albumsViewModel()
        m.permissionChanged.value = Unit
        assertEquals(listOf("Trips"), m.albumState.items)
    }

    @Test
    fun objectRemoved() = with(add(ObjectRemovalFragment()).viewModel()) {
        result.value = ObjectRemovalResult("success")
        assertEquals(ObjectRemovalPanelMode.TEXT, panelMode)
        assertTrue(isRemovalApplied)
    }

    @Test
    fun objectRemovalFailAlerts() = with(add(ObjectRemovalFragment())) {
        viewModel().result.value = ObjectRemovalResult("fail")
        assertEquals("Could not remove the object", alertView!!.text.toString())
    }

    @Test
    fun overlayRedraws() = with(OverlayDrawerView(activity)) {
        overlayChanged.value = 1
        assertTrue(shadowOf(this).wasInvalidated())
    }

    @Test
    fun dropboxAlbum() {
        val m = add(DropboxFragment()).viewModelLazy.value
        val a = AlbumOptions()
        m.albumClicks.value = a
        assertSame(a, m.albumSelectedEvent.value!!.content)
    }

    @Test
    fun fxEffectSelected() {
        val f = add(VideoEditorFxEffectSelectionFragment())
        var info: VideoEffectInfo? = null
        f.onEffectSelected = { i, _ -> info = i }
        f.viewModel().effectLoaded.value = FXEffect()
        // A default FXEffect must map to the None info; compared with equals, not identity.
        assertEquals(VideoEffectInfo.None.create(), info)
    }

    @Test
    fun fxToolCloses() = with(add(VideoFxEffectToolFragment())) {
        closeRequested.value = true
        gone(this)
    }

    @Test
    fun detailActionButton() = with(add(DetailFragment())) {
        actionEnabled.value = false
        assertFalse(binding!!.topNavigationView.isEnabled)
    }

    @Test
    fun reshapeInvalidatesAll() = with(add(ReshapeFragment())) {
        events.value = ReshapeEvent.InvalidateAll
        assertTrue(shadowOf(reshapeController.canvasView).wasInvalidated())
        assertTrue(shadowOf(overlayBinding!!.overlayView).wasInvalidated())
    }

    @Test
    fun registerStep() {
        var got = false
        // The listener's owner is the resumed activity, so it fires during the click and got is
        // set before the assertion.
        fm.setFragmentResultListener("register_step", activity) { _, _ -> got = true }
        add(RegisterStepsFragment()).view!!.performClick()
        assertTrue(got)
    }

    @Test
    fun halfChooserTabHidden() = with(add(HalfChooserTabFragment())) {
        // commitNow hides the fragment synchronously; the cast requires the view model to be a
        // HalfChooserPresenter.
        fm.beginTransaction().hide(this).commitNow()
        assertFalse((viewModel() as HalfChooserPresenter).visible)
    }
}
