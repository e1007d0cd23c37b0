/*
 * Robolectric tests that click a view on a screen or widget, then check the state, event, fragment
 * result or dialog the click leaves behind. Most fragment tests use click. It adds the fragment to
 * the activity's container and clicks either the fragment's root or a view picked by a lambda. It
 * then drains the main looper so posted work runs before the assertions. Widgets that need no
 * fragment are built on the activity and clicked directly. JUnit makes a new test instance per
 * test, so each test gets a fresh activity and fragment manager.
 */
package garteto.clicklisteners

import android.content.*
import android.graphics.*
import android.view.*
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.children
import androidx.appcompat.app.*
import androidx.fragment.app.*
import com.google.android.material.search.*
import com.picsart.search.ui.fragment.SearchFragment
import com.beautify.studio.impl.common.brushFragment.*
import com.picsart.auth.impl.signup.presentation.steps.nonetworkpage.*
import com.picsart.chooser.albumsapi.dropbox.presenter.*
import com.picsart.collections.*
import com.picsart.home.FeedUiModel.FeedItemUiModel
import com.picsart.image.*
import com.picsart.premium.packagelist.*
import com.picsart.social.gallery.largeview.*
import com.picsart.studio.actionSheet.api.*
import com.picsart.studio.actionSheet.internal.*
import com.picsart.studio.editor.beautify.eyeColor.*
import com.picsart.studio.editor.events.*
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.tool.aienhance.loading.*
import com.picsart.studio.editor.tool.aireplace.*
import com.picsart.studio.editor.tool.cutout.*
import com.picsart.studio.editor.tool.detach.*
import com.picsart.studio.editor.tool.remove.tools.*
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalFragment
import com.picsart.studio.editor.tools.addobjects.text.ui.fragments.*
import com.picsart.studio.editor.video.music.*
import com.picsart.studio.reusableviews.alertview.*
import com.picsart.studio.share.*
import com.picsart.studio.share.saveTemplate.*
import com.picsart.subscription.fakesubs.*
import com.picsart.video.blooper.blooperFragments.*
import com.socialin.android.photo.draw.*
import garteto.actionitems.*
import garteto.colorpickerdialog.*
import garteto.dispersion.*
import garteto.editortracking.*
import garteto.feeditems.*
import garteto.itemactions.*
import garteto.premiumtypes.*
import garteto.projectactions.*
import garteto.voting.*
import garteto.votingadapter.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.*
import picsart.colorpickerviews.carousel.*

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    // The optional view lambda runs only after commitNow, so it can read the fragment's views or
    // change its state just before the click. Idling the main looper afterward runs whatever the
    // click posted. The same fragment is returned so assertions can chain on it.
    private fun <T : Fragment> click(fragment: T, view: (() -> View)? = null): T {
        fm.beginTransaction().add(2131367856, fragment).commitNow()
        (view?.invoke() ?: fragment.requireView()).performClick()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun searchViewHides() {
        // The fragment is added by hand instead of through click, so its root is never clicked.
        // The click goes to the first ImageButton child of the toolbar, and the looper is then
        // idled one second ahead so the hide can finish before isShowing is read.
        fm.beginTransaction().add(2131367856, SearchFragment()).commitNow()
        with(fm.fragments.last().requireView() as SearchView) {
            setVisible(true)
            toolbar.children.first { it is ImageButton }.performClick()
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
            assertFalse(isShowing)
        }
    }

    @Test
    fun alertViewRetries() {
        var retried = false
        with(AlertView(activity)) {
            // The retry button is expected to do two things: call the onRetryClick lambda and
            // leave RETRY as the action listener's value.
            onRetryClick = { retried = true }
            retryButton.performClick()
            assertTrue(retried)
            assertEquals(AlertActionType.RETRY, actionListener.action.value)
        }
    }

    @Test
    fun fakeSubscriptionPutsOnHold() =
        assertEquals("SUBSCRIPTION_ON_HOLD", click(FakeSubscriptionFragment()).viewModel.subscriptionState.value)

    @Test
    fun votingVotesForCurrentImage() {
        val item = ImageItem(7)
        // currentPosition 0 points at the only item, so the root click should vote for that
        // ImageItem.
        click(VotingPageFragment().apply { adapter = VotingAdapter(listOf(item)); currentPosition = 0 })
        assertTrue(item.isVoted())
    }

    @Test
    fun clickableItemHandlesClick() {
        var clicked = false
        View(activity).apply { ClickableItem(this) { clicked = true } }.performClick()
        assertTrue(clicked)
    }

    @Test
    fun packageListReloadsCategory() {
        // The type string FONT in the params is expected to come back as PackageType.FONT in the
        // loading value after the click.
        val fragment = PremiumPackageListFragment().apply { packageListParams = PackageListParams(RibbonParams("", ""), "FONT") }
        assertEquals(PackageType.FONT, click(fragment).viewModel.loading.value)
    }

    @Test
    fun dialogDismisses() = with(d_2(activity)) {
        show()
        closeButton.performClick()
        assertFalse(isShowing)
    }

    @Test
    fun sharePlatformShowsSaveActions() = with(SharePlatformFragment()) {
        click(this) { saveButton }
        // Every action item is cast to ActionItem.Action, so any other kind of entry fails the
        // test. The order must be private upload then save picture, and exactly one child
        // fragment, the action sheet, must be open.
        val items = actionSharedViewModel.actionItems.value!!.map { (it as ActionItem.Action).type }
        assertEquals(listOf(ActionType.PRIVATE_UPLOAD, ActionType.SAVE_PICTURE), items)
        assertTrue(childFragmentManager.fragments.single() is ActionBottomSheet)
    }

    @Test
    fun autoSaveSheetShowsItsRows() = with(SharePlatformFragment()) {
        // With ShareSettings(true), the same save click is expected to open a single dialog
        // fragment whose root holds exactly two text rows, in this order.
        shareSettings = ShareSettings(true)
        click(this) { saveButton }
        val rows = (childFragmentManager.fragments.single() as DialogFragment).requireView() as ViewGroup
        assertEquals(listOf("Auto-save is on", "Save image"), rows.children.map { (it as TextView).text.toString() }.toList())
    }

    @Test
    fun objectRemovalUndoes() = with(ObjectRemovalFragment()) {
        (viewModel.tool as ObjectRemovalTool).history.addAll(listOf("a", "b"))
        click(this)
        assertEquals(1, viewModel.undoCount)
        assertEquals("a", viewModel.image.value)
    }

    @Test
    fun dropboxConnects() = assertEquals(true, click(DropboxAlbumsFragment()).viewModel.connecting.value)

    @Test
    fun eyeColorAddsLens() = with(EyeColorFragment()) {
        click(this) { addLensButton }
        assertEquals(2, eyeColorView.lensItems.size)
        assertFalse(addLensButton.isEnabled)
    }

    @Test
    fun aiEnhanceLoadingCancels() = with(AIEnhanceLoadingFragment()) {
        // Shown as a dialog instead of through click. Pending transactions are run both before and
        // after the root click, so the dismissal is applied before isAdded is read.
        show(fm, null)
        fm.executePendingTransactions()
        requireView().performClick()
        fm.executePendingTransactions()
        assertTrue(isCancelledByUser && !isAdded)
    }

    @Test
    fun saveAsTemplateSendsAction() {
        val fragment = SaveAsTemplateFragment().apply { viewModel.state.value = SaveTemplateState.Ready("t") }
        assertEquals(ProjectAction.SaveAsTemplate("t"), click(fragment).projectEditorActionsViewModel.action.value)
    }

    @Test
    fun noNetworkSendsAction() {
        var action = 0
        // The listener is registered before the click so the int under "action" in the result
        // bundle is captured. The test expects 2.
        fm.setFragmentResultListener("no_network", activity) { _, bundle -> action = bundle.getInt("action") }
        click(NoNetworkFragment())
        assertEquals(2, action)
    }

    @Test
    fun aiReplaceClosesBrush() {
        val brush = click(BeautifyBrushFragment())
        // The brush fragment is added first, so the AI replace click has a live fragment to close.
        // Afterward the reference must be null and the brush no longer added.
        val fragment = click(AIReplaceFragment().apply { brushFragment = brush })
        assertTrue(fragment.brushFragment == null && !brush.isAdded)
    }

    @Test
    fun carouselSelects() {
        var action: CarouselAction? = null
        // The click should report CarouselAction.Select to the onAction lambda.
        CarouselControlView(activity).apply { onAction = { action = it } }.performClick()
        assertEquals(CarouselAction.Select, action)
    }

    @Test
    fun generatedTextCompletes() {
        var prompt: String? = null
        // Registered before the click so the prompt the fragment sends back can be compared with
        // the "cat" set on its view model.
        fm.setFragmentResultListener("generated_text", activity) { _, bundle -> prompt = bundle.getString("prompt") }
        click(GeneratedTextFragment().apply { viewModel.prompt = "cat" })
        assertEquals("cat", prompt)
    }

    @Test
    fun viewClickRunsFunction() {
        var clicked: View? = null
        with(View(activity)) {
            // onClick is expected to hand the clicked view itself to the lambda.
            onClick { clicked = it }
            performClick()
            assertEquals(this, clicked)
        }
    }

    @Test
    fun collectionSaves() =
        assertEquals("double_tap", click(CollectionItemsFragment()).saveViewModel.saved.value!![3])

    @Test
    fun largeImageNotifiesListeners() {
        val listener = ItemClickListener()
        with(LargeImageViewHolder(View(activity))) {
            // The feed item's id 5 should reach the listener's openedId as a Long.
            feedItem = FeedItemUiModel(5, null)
            listeners.add(listener)
            itemView.performClick()
        }
        assertEquals(5L, listener.openedId.value)
    }

    @Test
    fun feedItemNotifiesListeners() {
        val listener = ItemActionListener()
        with(FeedItemViewHolder(View(activity))) {
            listeners.add(listener)
            itemView.performClick()
        }
        assertEquals(FeedItemUiModel.FeedItemType.IMAGE, listener.actionType.value)
    }

    @Test
    fun brushResets() = with(BeautifyBrushFragment()) {
        // The size is set to 5 inside the lambda, after the fragment is added, so the value of 40
        // afterward can only come from the click resetting it.
        click(this) { brushViewModel.brushSize = 5f; requireView() }
        assertEquals(40f, brushViewModel.brushSize)
    }

    @Test
    fun blooperBubblesOpensExport() {
        var tracks: Any? = null
        fm.setFragmentResultListener("be_export", activity) { _, bundle -> tracks = bundle.get("video_tracks") }
        // The track is added inside the lambda, after the fragment is attached and before the
        // click. The export result bundle should carry that same list.
        with(BlooperBubblesFragment()) { click(this) { viewModel.videoTracks.add("v"); requireView() } }
        assertEquals(listOf("v"), tracks)
    }

    @Test
    fun blooperWordsCloses() = assertFalse(click(BlooperWordsFragment()).isAdded)

    @Test
    fun seekBarStepsDown() = with(BrushSettingsSeekBar(activity)) {
        progress = 5
        // One minus click should lower progress by exactly one step, from 5 to 4.
        minusButton.performClick()
        assertEquals(4, progress)
    }

    @Test
    fun musicRecorderResets() = with(click(MusicRecorderFragment().apply { recordedMs = 9 })) {
        // recordedMs starts at 9 and should drop to 0, with "reset" recorded among the used
        // actions.
        assertTrue(recordedMs == 0L && "reset" in usedActions)
    }

    @Test
    fun cutoutShowsInfo() {
        click(CutoutFragment2())
        // The click should leave a top-menu event for the cutout info item as the last tracked
        // event, and open a d_2 dialog.
        assertEquals(EventsFactory.EditTopMenuItemClickEvent("", "editor", "tool_cutout", "info"), EditorEventTracker.events.last())
        assertTrue(ShadowDialog.getLatestDialog() is d_2)
    }

    @Test
    fun detachShowsTool() = with(click(DetachFragment())) {
        assertFalse(itemTool!!.active)
        assertEquals(View.VISIBLE, binding!!.toolView!!.visibility)
    }

    @Test
    fun historyPanelRedoes() = with(HistoryController(listOf(1, 2))) {
        DispersionHistoryPanel(activity, this).performClick()
        // The test acquires lock before it reads currentIndex. One click on the panel is expected
        // to leave the index at 1 for the two-entry history.
        lock.acquire()
        assertEquals(1, currentIndex)
    }

    @Test
    fun hexPickerPastesColor() {
        // Puts the hex text on the clipboard service before the fragment exists. The click on the
        // paste popup's content view then reads it, sets the picker to Color.RED and shows a
        // confirmation toast.
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "ff0000"))
        with(HexColorPickerFragment()) {
            click(this) { pastePopup.contentView }
            assertEquals(Color.RED, colorPicker.color)
        }
        assertEquals("Color pasted", ShadowToast.getTextOfLatestToast())
    }
}
