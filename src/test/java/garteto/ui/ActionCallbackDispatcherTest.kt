package garteto.ui

import android.graphics.Bitmap
import android.os.*
import android.text.style.StyleSpan
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.bodyenhancement.engine.BodyEnhancementEngineHolder
import com.beautify.studio.impl.common.OverlayDrawerView
import com.beautify.studio.impl.common.errorHandling.ApplyType
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import com.beautify.studio.impl.detail.presentation.DetailFragment
import com.beautify.studio.impl.redEye.presentation.*
import com.beautify.studio.impl.relight.RelightFragment
import com.beautify.studio.impl.reshape.presentation.ReshapeFragment
import com.picsart.auth.impl.signup.presentation.steps.RegisterStepsFragment
import com.picsart.chooser.albumsapi.dropbox.presenter.DropboxFragment
import com.picsart.chooser.font.premium.PremiumFontsFragment
import com.picsart.chooser.half.HalfChooserBaseFragment
import com.picsart.chooser.half.base.presenter.HalfChooserTabFragment
import com.picsart.chooser.media.albums.media.presenter.AlbumsMediaFragment
import com.picsart.chooser.media.albums.presenter.AlbumChooserFragment
import com.picsart.dolphin.preview.PreviewDialogFragment
import com.picsart.masker.*
import com.picsart.masker.tools.MaskTool
import com.picsart.picore.effects.FXEffect
import com.picsart.premium.packagelist.*
import com.picsart.spaces.impl.presenter.spaceitempage.actionpanel.SpaceActionPanel
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.remove.ui.*
import com.picsart.studio.editor.tools.addobjects.fragments.*
import com.picsart.studio.editor.tools.addobjects.items.CalloutItem
import com.picsart.studio.editor.tools.addobjects.items.itemutils.AlignmentData
import com.picsart.studio.editor.tools.layers.cta.*
import com.picsart.studio.editor.video.cropNew.VideoCropFragment
import com.picsart.studio.editor.video.fx.*
import com.picsart.studio.editor.video.modelnew.VideoEffectInfo
import com.picsart.subscription.ribbon.SubscriptionRibbonFragment
import com.picsart.videomusic.MusicItem
import garteto.chooser.ChooserEvent
import garteto.dropbox.AlbumOptions
import garteto.mediachooser.*
import garteto.premiummodel.PackageTab
import garteto.reshape.ReshapeEvent
import garteto.slider.SliderValueHolder
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import unnamed.CompleteAction

@RunWith(RobolectricTestRunner::class)
class ActionCallbackDispatcherTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    private fun <T : Fragment> add(f: T) = f.also {
        fm.beginTransaction().add(2131367856, it).addToBackStack(null).commit()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun gone(f: Fragment) {
        idle()
        assertFalse(f.isAdded)
    }

    @Test
    fun redEyeAppliesFromNotification() {
        val f = add(RedEyeFragment())
        f.applyType.value = ApplyType.Notification
        gone(f)
    }

    @Test
    fun redEyePresenterImageReady() {
        val p = RedEyePresenter()
        p.image.value = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        assertTrue(p.ready)
    }

    @Test
    fun calloutAlignment() {
        val f = add(ItemEditorCalloutFragment())
        f.item = CalloutItem()
        f.alignment.value = AlignmentData(Gravity.RIGHT, Gravity.BOTTOM, 0)
        assertEquals(Gravity.RIGHT or Gravity.BOTTOM, (f.view as TextView).gravity)
    }

    @Test
    fun shapeMenu() {
        add(ShapeItemFragment()).view!!.performClick()
        assertEquals(3, ShadowPopupMenu.getLatestPopupMenu().menu.size())
    }

    @Test
    fun highlightsInnerMatches() {
        val s = TextHighlighter.highlight("#a b #c", Regex("#\\w"))
        assertEquals(1, s.getSpans(0, s.length, StyleSpan::class.java).size)
    }

    @Test
    fun sliderRoundsAndClamps() {
        val h = SliderValueHolder(0f..1f)
        h.value = 0.12345f
        assertEquals(0.123f, h.value)
        h.value = 5f
        assertEquals(1f, h.value)
    }

    @Test
    fun brushAssistedMode() {
        val f = add(BrushFragment())
        f.brushViewModel().autoBrushMode.value = SelectedAutoBrushMode.ASSISTED
        assertEquals(MaskTool.Type.DRAW, f.maskEditor()!!.toolType)
        assertTrue(f.brushViewModel().assistedSelected)
    }

    @Test
    fun spacePanelRemovesChooser() {
        val p = add(SpaceActionPanel())
        val c = Fragment()
        p.childFragmentManager.beginTransaction().add(c, "photo_chooser").commitNow()
        p.collapsed.value = true
        gone(c)
    }

    @Test
    fun editorCurrentFragment() {
        val f = add(Fragment())
        assertSame(f, activity.editorViewModelHolder.value.currentFragment)
    }

    @Test
    fun relightCallbacks() {
        val f = add(RelightFragment())
        f.callbacks.onShow!!()
        assertEquals(0, f.view!!.visibility)
        assertTrue(f.callbacks.onComplete is CompleteAction)
        f.callbacks.onAbort!!()
        gone(f)
    }

    @Test
    fun premiumFontClick() {
        val m = add(PremiumFontsFragment()).viewModelLazy.value
        val e = ChooserEvent()
        m.fontClicks.value = e
        assertSame(e, m.itemClickEvent.value!!.content)
    }

    @Test
    fun bodyEngineResult() {
        assertEquals(1, BodyEnhancementEngineHolder().prepare().image!!.bitmap.width)
    }

    @Test
    fun albumsMediaResult() {
        val m = add(AlbumsMediaFragment()).viewModel()
        m.selectionDone.value = Unit
        assertNotNull(m.resultEvent.value)
    }

    @Test
    fun beautifyEnabled() {
        val m = add(BeautifyBaseFragment()).viewModel()
        m.toolEnabled.value = true
        assertTrue(m.applyEnabled)
    }

    @Test
    fun previewRequest() {
        val f = add(PreviewDialogFragment())
        val d = MediaItemData()
        f.mediaItems.value = d
        assertSame(d, f.request!!.item)
    }

    @Test
    fun halfChooserCloses() {
        val f = add(HalfChooserBaseFragment())
        f.closeEvent.value = Unit
        gone(f)
    }

    @Test
    fun ctaAction() {
        var got: Any? = null
        val v = CTAActionValue()
        CTAAction(v) { got = it }.onClick(null)
        assertSame(v, got)
    }

    @Test
    fun premiumTabs() {
        val f = add(PremiumContentFragment())
        f.packageListParams = PackageListParams(RibbonParams("t", "s"))
        f.viewModel().tabsLoaded.value = listOf(PackageTab("mine", "Mine"), PackageTab("all", "All"))
        assertEquals(2, f.binding!!.viewPager.adapter!!.count)
        assertEquals(2, f.binding!!.tabLayout.tabCount)
        f.binding!!.viewPager.currentItem = 1
        assertEquals("All", f.viewModel().selectedTab)
    }

    @Test
    fun ribbonCloses() {
        val f = add(SubscriptionRibbonFragment())
        f.closeClicked.value = true
        gone(f)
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
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Trips").mkdirs()
        val m = add(AlbumChooserFragment()).albumsViewModel()
        m.permissionChanged.value = Unit
        assertEquals(listOf("Trips"), m.albumState.items)
    }

    @Test
    fun objectRemoved() {
        val m = add(ObjectRemovalFragment()).viewModel()
        m.result.value = ObjectRemovalResult("success")
        assertEquals(ObjectRemovalPanelMode.TEXT, m.panelMode)
        assertTrue(m.isRemovalApplied)
    }

    @Test
    fun objectRemovalFailAlerts() {
        val f = add(ObjectRemovalFragment())
        f.viewModel().result.value = ObjectRemovalResult("fail")
        assertEquals("Could not remove the object", f.alertView!!.text.toString())
    }

    @Test
    fun overlayRedraws() {
        val v = OverlayDrawerView(activity)
        v.overlayChanged.value = 1
        assertTrue(shadowOf(v).wasInvalidated())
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
        assertEquals(VideoEffectInfo.None.create(), info)
    }

    @Test
    fun fxToolCloses() {
        val f = add(VideoFxEffectToolFragment())
        f.closeRequested.value = true
        gone(f)
    }

    @Test
    fun detailActionButton() {
        val f = add(DetailFragment())
        f.actionEnabled.value = false
        assertFalse(f.binding!!.topNavigationView.isEnabled)
    }

    @Test
    fun reshapeInvalidatesAll() {
        val f = add(ReshapeFragment())
        f.events.value = ReshapeEvent.InvalidateAll
        assertTrue(shadowOf(f.reshapeController.canvasView).wasInvalidated())
        assertTrue(shadowOf(f.overlayBinding!!.overlayView).wasInvalidated())
    }

    @Test
    fun registerStep() {
        var got = false
        fm.setFragmentResultListener("register_step", activity) { _, _ -> got = true }
        add(RegisterStepsFragment()).view!!.performClick()
        assertTrue(got)
    }

    @Test
    fun halfChooserTabHidden() {
        val f = add(HalfChooserTabFragment())
        fm.beginTransaction().hide(f).commitNow()
        assertFalse((f.viewModel() as HalfChooserPresenter).visible)
    }
}
