/*
 * Robolectric tests that feed inputs into editor, browser, share, gallery, subscription and
 * tracking components and check the visible outcome, such as a toast, a drawable, a tracked event
 * or a view model field. Fragments are attached synchronously with commitNow into a fresh editor
 * activity, while work the components post to the main looper is flushed with idle before
 * asserting. Helpers build square ARGB bitmaps and a real PNG temp file, so image binding code
 * gets decodable input next to paths that do not exist.
 */
package garteto.ui

import android.graphics.*
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.beautify.studio.impl.common.drawers.EyeDrawerData
import com.beautify.studio.impl.common.presentation.HistoryActionType
import com.beautify.studio.impl.glow.presentation.RetouchEffectFragment
import com.beautify.studio.impl.redEye.presentation.*
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.picsart.chooser.half.font.presenter.FontItemsBaseFragment
import com.picsart.createflow.CreateFlowLauncher
import com.picsart.image.ImageItem
import com.picsart.imagebrowser.ui.*
import com.picsart.imagebrowser.ui.fragment.ImageBrowserItemFragment
import com.picsart.maintabs.workers.*
import com.picsart.masker.tools.*
import com.picsart.payment.impl.inapp.genaitools.data.GenAiAvailableFeaturesRepo
import com.picsart.payment.impl.subscription.ui.ShopSubscribeActivity
import com.picsart.sharesheet.api.*
import com.picsart.studio.adapter.RecyclerViewAdapter
import com.picsart.studio.editor.beautify.main.BeautifyMainFragment
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.adjust.HSLSettingView
import com.picsart.studio.editor.tools.addobjects.fragments.ItemEditorRasterFragment
import com.picsart.studio.editor.tools.addobjects.items.MaskedItem
import com.picsart.studio.editor.tools.templates.toolhelpers.TemplateItemToolHelper
import com.picsart.studio.editor.video.timeline.VideoTimelineToolFragment
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.studio.share.fragment.*
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import com.picsart.user.model.ViewerUser
import garteto.adjust.HslCallbackHolder
import garteto.editortracking.EditorEventTracker
import garteto.events.AnalyticsEvent
import garteto.gallery.GalleryBinder
import garteto.imageloading.ImageSource
import garteto.messages.MessageEvent
import garteto.pageview.PageViewReporter
import garteto.picker.PickerEvent
import garteto.pickersource.PickerSource
import garteto.presenter.FragmentPresenter
import garteto.shareplatform.SharePlatformInfo
import garteto.subscription.SubscribeRequest
import garteto.timeline.TimelineState
import garteto.timelineitems.TimelineItem
import java.io.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    // commitNow runs the transaction before returning, so the fragment is attached without
    // draining the looper; nothing goes on the back stack.
    private fun <T : Fragment> add(fragment: T) = fragment.also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun bitmap(size: Int) = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    // Writes a real 4x4 PNG to a new temp file and returns its path; PNG is lossless, so the
    // quality value 100 is ignored.
    private fun imageFile() = File.createTempFile("img", ".png").apply {
        outputStream().use { bitmap(4).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    @Test
    fun redEyePairsLenses() {
        val fragment = add(RedEyeFragment())
        val model = fragment.getRedEyeViewModel()
        // Both lens items share the first value 1 and differ in their last flag; single() below
        // demands they end up as exactly one pair, and that pair must have a right eye.
        model.historyRepository.histories[HistoryActionType.RedEye] = listOf(LensItem(1, 1f, 1f, 2f, true), LensItem(1, 9f, 1f, 2f, false))
        model.drawerManager.eyeDrawerData = EyeDrawerData(mutableListOf(), 2f, 20f)
        model.bitmap.value = bitmap(2)
        assertNotNull(model.eyeDrawerData.value!!.eyePairs.single().rightEye)
    }

    @Test
    fun genAiFeaturesParsed() =
        assertEquals(listOf("expand"), GenAiAvailableFeaturesRepo(Gson()).availableFeatures("[\"expand\"]"))

    @Test
    fun pageViewTracked() {
        // previous_events must carry the list seeded here; last() inspects only the newest entry
        // of the tracker's list, which is reached through the type rather than an instance.
        PageViewReporter().apply { previousEvents.add("home") }.reportPageView(linkedMapOf())
        idle()
        assertEquals(listOf("home"), (EditorEventTracker.events.last() as AnalyticsEvent).params["previous_events"])
    }

    @Test
    fun browserPageFallsBackToPreview() {
        val fragment = add(ImageBrowserItemFragment())
        // The item's URL names a file that does not exist while the second argument is a real PNG,
        // so a drawable after idle shows the fallback was used.
        fragment.page.bind(ImageItem(1, url = "/missing.png"), imageFile())
        idle()
        assertNotNull(fragment.page.imageView.drawable)
    }

    @Test
    fun sharePlatformShowsDescription() {
        val fragment = add(SharePlatformFragment().apply { platformInfo = SharePlatformInfo("Share it") })
        idle()
        assertEquals("Share it", (fragment.binding.titleView as TextView).text)
    }

    @Test
    fun lassoDrawsMagnifierAndPath() {
        val view = LassoView(activity)
        // The tool is built against the view and not kept; one draw on an 8x8 canvas must record
        // exactly one circle and one path.
        AbstractLassoTool(view)
        val canvas = Canvas(bitmap(8))
        view.draw(canvas)
        assertEquals(1 to 1, shadowOf(canvas).getCirclePaintHistoryCount() to shadowOf(canvas).getPathPaintHistoryCount())
    }

    @Test
    fun hslColorSelected() {
        var color = 0
        val view = HSLSettingView(activity).apply { bind(HslCallbackHolder { color = it }) }
        view.selectColor(Color.RED)
        assertEquals(Color.RED, color)
    }

    @Test
    fun beautifyMainEnablesUndo() {
        val fragment = add(BeautifyMainFragment())
        val model = fragment.getMainViewModel()
        // One pushed history step must switch hasChangesState to true; comparing against true also
        // fails on null.
        model.historyTracker.push("brush")
        assertEquals(true, model.hasChangesState.value)
    }

    @Test
    fun presenterAttachesOnMessage() {
        val fragment = add(Fragment())
        val messages = MutableLiveData<MessageEvent>()
        val presenter = FragmentPresenter().apply { bind(fragment, messages) }
        messages.value = MessageEvent("hi")
        assertEquals(fragment, presenter.fragment)
    }

    @Test
    fun shareTargetsFinishes() {
        val fragment = add(ShareTargetsFragment())
        // The first share plus a Success result shows one toast; the second share gets no new
        // result and must not show another, so the count stays 1.
        fragment.share(ShareTarget("app"))
        fragment.shareTargetsViewModel.shareResult.value = ShareResult.Success("Shared")
        assertEquals("Shared", ShadowToast.getTextOfLatestToast())
        fragment.share(ShareTarget("b"))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun templateMaskRefreshesPreview() {
        val host = add(Fragment())
        // The raster editor fragment is added headless, with no container and no tag, as a child
        // of the host.
        host.childFragmentManager.beginTransaction().add(ItemEditorRasterFragment(), null).commitNow()
        val item = MaskedItem()
        TemplateItemToolHelper(host).bind(item)
        item.maskSource.setResult(bitmap(2))
        idle()
        // After the mask result arrives and the looper drains, the version must be exactly 1.
        assertEquals(1, item.maskVersion)
    }

    @Test
    fun subscribeUnpaidStays() {
        Robolectric.setupActivity(ShopSubscribeActivity::class.java).subscribe(SubscribeRequest("gold"))
        idle()
        assertEquals("Subscription to gold was not completed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun createFlowFailureCompletes() {
        // A task failing with IOException must turn into a task that succeeds with a null result.
        val task = CreateFlowLauncher().launch(Tasks.forException<Any>(IOException("offline")))
        idle()
        assertTrue(task.isSuccessful && task.result == null)
    }

    @Test
    fun topPanelPicksColor() {
        val picker = picsart.colorpickerviews.advancepicker.AdvancePicker(activity).apply { topPanel.pickColor(Color.BLUE) }
        assertEquals(Color.BLUE, picker.color)
    }

    @Test
    fun retouchTakesMatrix() {
        val fragment = add(RetouchEffectFragment())
        // Scale 2 then translate (5, 6) gives values [2, 0, 5, 0, 2, 6, 0, 0, 1]; indexes 0, 2 and
        // 5 are MSCALE_X, MTRANS_X and MTRANS_Y, read from the handler's transform.
        fragment.imageMatrix.value = Matrix().apply { setScale(2f, 2f); postTranslate(5f, 6f) }
        val values = FloatArray(9).also(fragment.effectController.handler!!.transform::getValues)
        assertEquals(listOf(2f, 5f, 6f), listOf(values[0], values[2], values[5]))
    }

    @Test
    fun offerClosesWhenCollapsed() {
        val fragment = add(SubscriptionOfferHalfScreenFragment())
        fragment.transition.value = 0.1f
        // A transition of 0.1 must make the fragment remove itself; executePendingTransactions
        // runs that removal before the check.
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(fragment.isAdded)
    }

    @Test
    fun timelineEnablesItems() {
        val fragment = add(VideoTimelineToolFragment())
        fragment.items.addAll(listOf(TimelineItem("a", false), TimelineItem("b")))
        fragment.primaryIndex = 0
        fragment.state.value = TimelineState(false, true, false, false)
        // Item a, built with false, must end enabled and b disabled, so the state push, not
        // construction, decides the flags.
        assertEquals(listOf(true, false), fragment.items.map { it.enabled })
    }

    @Test
    fun fontListScrollsToSelected() {
        // Fonts and selection are set before attachment; after fontsLoaded the scroller must
        // target index 2, the position of "c".
        val fragment = add(FontItemsBaseFragment().apply { fonts.addAll(listOf("a", "b", "c")); selectedFont = "c" })
        idle()
        fragment.fontsLoaded.value = Unit
        assertEquals(2, fragment.smoothScroller.targetPosition)
    }

    @Test
    fun galleryKeepsLoadedResource() {
        val adapter = RecyclerViewAdapter()
        val holder = GalleryBinder.ItemViewHolder(SimpleDraweeView(activity), adapter)
        holder.bind(imageFile(), ImageSource.Placeholder.Resource(1))
        idle()
        // The adapter keys a reference by the holder's hash code, and it must still resolve after
        // the load.
        assertNotNull(adapter.viewReferences[holder.hashCode()]!!.get())
    }

    @Test
    fun browserItemNavigates() {
        val fragment = add(ImageBrowserItemFragment())
        fragment.openState.value = ImageBrowserState(ImageItem(3))
        assertEquals(3L, fragment.navigator!!.destination.value!!.item!!.id)
    }

    @Test
    fun browserPageSavesSelected() {
        val fragment = add(ImageBrowserItemFragment())
        fragment.page.imageItem = ImageItem(3)
        fragment.saveState.value = ImageBrowserState(ImageItem(3))
        assertEquals(true, (fragment.uiActions.last.value as ImageBrowserUiAction.SocialAction).enabled)
    }

    @Test
    fun pickerSourceSelects() {
        var event: Any? = null
        val view = View(activity)
        PickerSource("camera").bind(view) { event = it }
        view.performClick()
        // Compared with equals, so the event must match by value rather than by identity.
        assertEquals(PickerEvent.Selected("camera"), event)
    }

    @Test
    fun galleryShowsPlaceholder() {
        val view = SimpleDraweeView(activity)
        val id = android.R.drawable.ic_delete
        // The path does not exist, so only the placeholder can supply the drawable;
        // createdFromResId records which resource built it.
        GalleryBinder.ItemViewHolder(view, RecyclerViewAdapter()).bind("/missing.png", ImageSource.Placeholder.Resource(id))
        idle()
        assertEquals(id, shadowOf(view.drawable).createdFromResId)
    }

    @Test
    fun userAccessTracksUser() {
        val tracker = UserTracker()
        // The task completes immediately; after idle the tracker must hold the viewer's id 9 and
        // name "ann".
        UserAccessInitializer(tracker).initialize(ViewerUser(9, "ann"), Tasks.forResult(""))
        idle()
        assertEquals(9L to "ann", tracker.userId to tracker.username)
    }
}
