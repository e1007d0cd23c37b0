/*
 * Exercises many fragments, views and view models; each test pushes one value or click through a
 * callback and asserts the visible or stored effect. The activity and bitmap are lazy, so tests
 * that never touch them, such as deviceClasses or childLayers, run without launching the editor.
 * Fragments go into the activity's container through add, which commits synchronously.
 */
package garteto.brush

import android.app.Activity
import android.graphics.*
import android.graphics.drawable.*
import android.os.*
import android.text.*
import android.view.*
import androidx.fragment.app.*
import androidx.lifecycle.*
import com.beautify.studio.impl.common.*
import com.beautify.studio.impl.common.brushFragment.*
import com.beautify.studio.impl.common.component.drawerBar.*
import com.beautify.studio.impl.facetransformation.presentation.*
import com.beautify.studio.impl.hairColor.presentor.*
import com.beautify.studio.impl.smooth.presentation.*
import com.ds.cascade.atoms.button.*
import com.picsart.auth.impl.social.presentation.*
import com.picsart.comments.impl.actionpanel.*
import com.picsart.drive.miniapp.sharelink.ui.*
import com.picsart.media.transcoder.model.*
import com.picsart.studio.R
import com.picsart.studio.brushlib.brush.*
import com.picsart.studio.device.classifier.*
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.tool.*
import com.picsart.studio.editor.tool.crop.*
import com.picsart.studio.editor.tool.cutout.*
import com.picsart.studio.editor.tool.detach.*
import com.picsart.studio.editor.tool.effect.*
import com.picsart.studio.editor.tool.fit.*
import com.picsart.studio.editor.tool.frame.*
import com.picsart.studio.editor.tool.stretch.*
import com.picsart.studio.editor.video.music.*
import com.picsart.studio.editor.video.squarefitNew.*
import com.picsart.subscription.gold.OfferScreenBaseActivity.ScreenVersionType
import com.picsart.subscription.transformable.*
import com.picsart.video.blooper.blooperFragments.*
import com.picsart.video.blooper.blooperRenderers.*
import com.socialin.android.photo.draw.*
import garteto.actionviews.*
import garteto.coroutines.*
import garteto.crop.*
import garteto.cutout.*
import garteto.dialog.*
import garteto.layers.*
import garteto.like.*
import garteto.subscription.*
import garteto.subscription.TrialRundownConfig.TextConfig
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*
import java.io.*

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private val activity by lazy { Robolectric.buildActivity(EditorActivity::class.java).setup().get() }
    private val bitmap by lazy { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) }

    private fun <F : Fragment> add(fragment: F) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow()
    }

    @Test
    fun brushFragmentShowsThenAppliesOrCancelsByClick() = with(BeautifyBrushFragment().also {
        // commitNow cannot be combined with addToBackStack, so this uses commit, and the next idle
        // runs it.
        activity.supportFragmentManager.beginTransaction().add(2131367856, it).addToBackStack(null).commit()
    }) {
        ShadowLooper.idleMainLooper()
        assertNotNull(binding!!.brushImage.drawable)
        viewModel.brushSize = 10f
        // Apply is expected to copy brushSize into the brush, giving a width of 10. Cancel then
        // removes the fragment once the looper idles.
        requireView().requireViewById<View>(R.id.btn_apply).performClick()
        assertEquals(10, viewModel.brush!!.width)
        requireView().requireViewById<View>(R.id.btn_cancel).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(isAdded)
    }

    @Test
    fun bubbleStartTimes() {
        val fragment = add(BlooperBubblesFragment())
        val renderer = BubbleRenderer("a", Bubble("hi", 0))
        fragment.viewModel.bubbleRenderers.i(listOf(renderer))
        // The map is keyed by the renderer id "a", so its item's start time is expected to become
        // 5 ms.
        fragment.viewModel.startTimes.value = mapOf("a" to 5L)
        assertEquals(5L, renderer.item.startTimeMS)
    }

    @Test
    fun sentenceHintClosesTool() = with(activity.supportFragmentManager) {
        beginTransaction().add(SentenceDeleteHintFragment(), null).addToBackStack(null).commit()
        // Idling runs the back-stack commit and shows the hint dialog. Clicking the dialog's
        // action view is then expected to pop the back stack to zero entries.
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as HintDialog).actionView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, backStackEntryCount)
    }

    @Test
    fun faceTopNavigation() = with(add(FaceTransformationFragment())) {
        topNavigationVisible.value = false
        assertEquals(View.GONE, binding!!.topNavigationView.visibility)
    }

    @Test
    fun brushSettingsPreview() = with(add(BrushSettingsFragment())) {
        viewModel.isEraserEnabled.i(true)
        viewModel.brush.value = Brush(Brush.BrushSettingsType.DEFAULT, 5f)
        assertTrue(binding!!.brushPreview.eraser)
    }

    @Test
    fun likeAfterLogin() {
        add(LikeHandlerFragment()).like(7)
        // like(7) is expected to start an activity for result. Returning RESULT_OK from it should
        // make the fragment broadcast the item id 7; the 0 is only getLongExtra's default.
        val started = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, started.intent)
        assertEquals(7L, shadowOf(activity.application).broadcastIntents.last().getLongExtra("item.id", 0))
    }

    @Test
    fun cropData() = with(add(CropFragment2())) {
        cropData.value = CropData(false, null)
        // assertSame checks that the crop view receives the same CropData instance, not a copy.
        assertSame(cropData.value, binding.cropView.cropData)
    }

    @Test
    fun dialogCloses() = with(HintDialog(activity) {}) {
        show()
        closeView.performClick()
        assertFalse(isShowing)
    }

    @Test
    fun musicDone() {
        var done = false
        // bindDone is expected to install a click listener that runs the lambda.
        View(activity).apply { MusicCallbacks { done = true }.bindDone(this) }.performClick()
        assertTrue(done)
    }

    @Test
    fun signInOpensUrl() {
        add(SocialSignInFragment()).openUrl.value = "u"
        assertEquals("u", shadowOf(activity).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun errorCallbackCancels() {
        val parent = Job()
        // The callback's job is expected to follow its parent's cancellation, as a child job does.
        val callback = ErrorCallback(parent)
        parent.cancel()
        assertTrue(callback.job.isCancelled)
    }

    @Test
    fun cutoutApplies() {
        add(CutoutFragment2()).result.value = bitmap to null
        // ViewModelProvider(activity) returns the activity-scoped ToolListener, where the applied
        // cutout is expected to be the first history entry.
        assertTrue(ViewModelProvider(activity)[ToolListener::class.java].history[0] is CutoutAction)
    }

    @Test
    fun detachLoading() = with(add(DetachFragment())) {
        loading.value = false
        assertEquals(View.GONE, loadingView!!.visibility)
    }

    @Test
    fun smoothToolMode() = with(add(SmoothManualFragment())) {
        // A MOVE selection from the drawer is expected to switch the tool view model's mode to
        // MOVE.
        drawerViewModel.selection.value = ToolMode.MOVE to true
        assertEquals(ToolMode.MOVE, toolViewModel.toolMode.value)
    }

    @Test
    fun shareLinkLoading() = with(ShareLinkView(activity)) {
        bind(activity, MutableLiveData(false))
        // false is expected to hide the loader as INVISIBLE, which keeps its space, rather than
        // GONE.
        assertEquals(View.INVISIBLE, binding.loadingView.visibility)
    }

    @Test
    fun hairColorErase() = with(add(HairColorFragment())) {
        toolViewModel.selectToolMode(ToolMode.ERASE)
        // Erase mode is expected to set the brush view's touch type to TRANSLATE_DRAW.
        assertEquals(TouchType.TRANSLATE_DRAW, binding!!.brushView.touch)
    }

    @Test
    fun effectTryMode() = with(add(EffectWrapperFragment())) {
        tryMode.value = true
        assertTrue(screenModeTry)
    }

    @Test
    fun buttonColors() = with(BaseButton(activity)) {
        setCompoundDrawablesRelative(ColorDrawable(), null, null, null)
        // With a start drawable set and StartIcon chosen, the text is expected to turn white.
        icon = ButtonIcon.StartIcon
        assertEquals(Color.WHITE, currentTextColor)
    }

    // For MID, andLower is expected to yield LOW and then MID.
    @Test
    fun deviceClasses() = assertEquals(listOf(DeviceClass.LOW, DeviceClass.MID), DeviceClass.MID.andLower())

    @Test
    fun packagesCollected() = with(add(SubscriptionTrialRundownPathViewFragment())) {
        // Only the package id list matters here; the collected ids should be exactly the set
        // {"p"}.
        setupButtons(activity, listOf(), binding!!.buttonsContainer, Bundle(), 72f, listOf("p"), false)
        assertEquals(setOf("p"), packageIds)
    }

    @Test
    fun fitSwitch() = with(add(FitFragment())) {
        fitEnabled.value = true
        assertTrue(binding!!.switchView!!.isChecked)
    }

    @Test
    fun stretchLoads() = with(StretchViewModel()) {
        load(File.createTempFile("str", "").apply { writeText("x") })
        // The loaded result is expected to be the file's raw bytes.
        assertArrayEquals("x".toByteArray(), resultData.value)
    }

    @Test
    fun squareFitApplies() = with(add(VideoSquareFitToolFragment()).viewModel) {
        changes.value = hashMapOf("fit" to 1)
        // The changes map is expected to be copied into params.
        assertEquals(1, params["fit"])
    }

    @Test
    fun actionPanelChooserHeight() = with(ActionPanelView(activity)) {
        val store = ActionPanelStore()
        bind(activity, store)
        store.state.value = ActionPanelStore.PanelState(ActionPanelStore.ChooserState.EMOJI, false, 0)
        // An EMOJI chooser is expected to take a third of the screen height, using integer
        // division: 1000 px gives 333.
        assertEquals(activity.resources.displayMetrics.heightPixels / 3, chooserContainer.layoutParams.height)
    }

    @Test
    fun offerScreenVersion() = with(Robolectric.buildActivity(SubscriptionOfferHalfScreenActivity::class.java).setup().get()) {
        screenVersion.value = ScreenVersionType.HALF
        assertEquals(ScreenVersionType.HALF, screenVersionType)
    }

    @Test
    fun radioDescription() = with(add(SubscriptionRadioButtonFragment())) {
        description.value = SpannableStringBuilder("d")
        assertEquals("d", binding!!.descriptionView!!.text.toString())
    }

    @Test
    fun trialRundownBinds() = with(add(SubscriptionTrialRundownPathViewFragment())) {
        trialViewModel.config.value = TrialRundownConfig(
            headerText = TextConfig("Go", "#ff0000"), morePlansPopup = "p", seeMoreText = TextConfig("More", "#00ff00")
        )
        // The header colour string #ff0000 parses to opaque red, which equals Color.RED. Clicking
        // see-more should then mark the more-plans popup as shown.
        assertEquals(Color.RED, binding!!.header.currentTextColor)
        binding!!.seeMoreTxtView.performClick()
        assertTrue(morePlansViewModel.morePlansShown)
    }

    @Test
    fun undoClick() {
        val listener = ViewModelProvider(activity)[ToolListener::class.java]
        listener.history += CutoutAction(bitmap, null)
        UndoActionView(activity).apply { itemClickListener = listener }.performClick()
        // Clicking the undo view is expected to pop the single CutoutAction from the shared
        // history.
        assertTrue(listener.history.isEmpty())
    }

    @Test
    fun frameDrawn() = with(add(FrameFragment())) {
        frameEditorView.showImage(bitmap)
        frame.value = bitmap
        // assertSame expects the view's frame bitmap to be the very instance published as
        // drawnFrame.
        assertSame(frameEditorView.frameBitmap, drawnFrame.value)
    }

    @Test
    fun childLayers() {
        val child = ChildLayer("c", "p")
        // Only the child whose second argument matches the layer's "p" is returned; Layer("x") and
        // ChildLayer("d", "q") are dropped.
        assertEquals(listOf(child), Layer("p").children(listOf(child, Layer("x"), ChildLayer("d", "q"))))
    }
}
