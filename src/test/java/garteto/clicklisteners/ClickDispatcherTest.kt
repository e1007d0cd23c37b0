package garteto.clicklisteners

import android.content.*
import android.graphics.Color
import android.view.*
import androidx.appcompat.app.d_2
import androidx.fragment.app.Fragment
import com.google.android.material.search.SearchView
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.auth.impl.signup.presentation.steps.nonetworkpage.NoNetworkFragment
import com.picsart.chooser.albumsapi.dropbox.presenter.DropboxAlbumsFragment
import com.picsart.collections.CollectionItemsFragment
import com.picsart.home.FeedUiModel.FeedItemUiModel
import com.picsart.image.ImageItem
import com.picsart.premium.packagelist.*
import com.picsart.social.gallery.largeview.*
import com.picsart.studio.actionSheet.api.ActionType
import com.picsart.studio.editor.beautify.eyeColor.EyeColorFragment
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.aienhance.loading.AIEnhanceLoadingFragment
import com.picsart.studio.editor.tool.aireplace.AIReplaceFragment
import com.picsart.studio.editor.tool.cutout.CutoutFragment2
import com.picsart.studio.editor.tool.detach.DetachFragment
import com.picsart.studio.editor.tool.remove.tools.ObjectRemovalTool
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalFragment
import com.picsart.studio.editor.tools.addobjects.text.ui.fragments.GeneratedTextFragment
import com.picsart.studio.editor.video.music.MusicRecorderFragment
import com.picsart.studio.reusableviews.alertview.*
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.studio.share.saveTemplate.*
import com.picsart.subscription.fakesubs.FakeSubscriptionFragment
import com.picsart.video.blooper.blooperFragments.*
import com.socialin.android.photo.draw.BrushSettingsSeekBar
import garteto.actionitems.ActionItem
import garteto.colorpickerdialog.HexColorPickerFragment
import garteto.dispersion.*
import garteto.feeditems.*
import garteto.itemactions.ClickableItem
import garteto.premiumtypes.PackageType
import garteto.projectactions.ProjectAction
import garteto.voting.VotingPageFragment
import garteto.votingadapter.VotingAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*
import picsart.colorpickerviews.carousel.*

@RunWith(RobolectricTestRunner::class)
class ClickDispatcherTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager

    private fun <T : Fragment> click(fragment: T, view: (() -> View)? = null): T {
        fm.beginTransaction().add(2131367856, fragment).commitNow()
        (view?.invoke() ?: fragment.requireView()).performClick()
        ShadowLooper.idleMainLooper()
        return fragment
    }

    @Test
    fun searchViewHides() {
        val searchView = SearchView(ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_Material3_Light))
        searchView.setVisible(true)
        ClickDispatcher(searchView, 0).onClick(searchView)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(searchView.isShowing)
    }

    @Test
    fun alertViewRetries() {
        val view = AlertView(activity)
        view.retryButton.performClick()
        assertEquals(AlertActionType.RETRY, view.actionListener.action.value)
    }

    @Test
    fun fakeSubscriptionPutsOnHold() =
        assertEquals("SUBSCRIPTION_ON_HOLD", click(FakeSubscriptionFragment()).viewModel.subscriptionState.value)

    @Test
    fun votingVotesForCurrentImage() {
        val item = ImageItem(7)
        click(VotingPageFragment().apply { adapter = VotingAdapter(listOf(item)); currentPosition = 0 })
        assertTrue(item.isVoted())
    }

    @Test
    fun clickableItemHandlesClick() {
        var clicked = false
        val view = View(activity)
        ClickableItem(view) { clicked = true }
        view.performClick()
        assertTrue(clicked)
    }

    @Test
    fun packageListReloadsCategory() {
        val fragment = PremiumPackageListFragment().apply { packageListParams = PackageListParams(RibbonParams("", ""), "FONT") }
        assertEquals(PackageType.FONT, click(fragment).viewModel.loading.value)
    }

    @Test
    fun dialogDismisses() {
        val dialog = d_2(activity).apply { show() }
        dialog.closeButton.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun sharePlatformShowsSaveActions() {
        val fragment = SharePlatformFragment()
        click(fragment) { fragment.saveButton }
        val items = fragment.actionSharedViewModel.actionItems.value!!.map { (it as ActionItem.Action).type }
        assertEquals(listOf(ActionType.PRIVATE_UPLOAD, ActionType.SAVE_PICTURE), items)
    }

    @Test
    fun objectRemovalUndoes() {
        val fragment = ObjectRemovalFragment()
        (fragment.viewModel.tool as ObjectRemovalTool).history.addAll(listOf("a", "b"))
        assertEquals("a", click(fragment).viewModel.image.value)
    }

    @Test
    fun dropboxConnects() = assertEquals(true, click(DropboxAlbumsFragment()).viewModel.connecting.value)

    @Test
    fun eyeColorAddsLens() {
        val fragment = EyeColorFragment()
        click(fragment) { fragment.addLensButton }
        assertEquals(2, fragment.eyeColorView.lensItems.size)
    }

    @Test
    fun aiEnhanceLoadingCancels() {
        val fragment = AIEnhanceLoadingFragment()
        fragment.show(fm, null)
        fm.executePendingTransactions()
        fragment.requireView().performClick()
        fm.executePendingTransactions()
        assertTrue(fragment.isCancelledByUser && !fragment.isAdded)
    }

    @Test
    fun saveAsTemplateSendsAction() {
        val fragment = SaveAsTemplateFragment().apply { viewModel.state.value = SaveTemplateState.Ready("t") }
        assertEquals(ProjectAction.SaveAsTemplate("t"), click(fragment).projectEditorActionsViewModel.action.value)
    }

    @Test
    fun noNetworkSendsAction() {
        var action = 0
        fm.setFragmentResultListener("no_network", activity) { _, bundle -> action = bundle.getInt("action") }
        click(NoNetworkFragment())
        assertEquals(2, action)
    }

    @Test
    fun aiReplaceClosesBrush() {
        val brush = click(BeautifyBrushFragment())
        val fragment = click(AIReplaceFragment().apply { brushFragment = brush })
        assertTrue(fragment.brushFragment == null && !brush.isAdded)
    }

    @Test
    fun carouselSelects() {
        var action: CarouselAction? = null
        CarouselControlView(activity).apply { onAction = { action = it } }.performClick()
        assertEquals(CarouselAction.Select, action)
    }

    @Test
    fun generatedTextCompletes() {
        var prompt: String? = null
        fm.setFragmentResultListener("generated_text", activity) { _, bundle -> prompt = bundle.getString("prompt") }
        click(GeneratedTextFragment().apply { viewModel.prompt = "cat" })
        assertEquals("cat", prompt)
    }

    @Test
    fun viewClickRunsFunction() {
        var clicked: View? = null
        val view = View(activity).apply { onClick { clicked = it } }
        view.performClick()
        assertEquals(view, clicked)
    }

    @Test
    fun collectionSaves() =
        assertEquals("double_tap", click(CollectionItemsFragment()).saveViewModel.saved.value!![3])

    @Test
    fun largeImageNotifiesListeners() {
        val listener = ItemClickListener()
        val holder = LargeImageViewHolder(View(activity)).apply { feedItem = FeedItemUiModel(5, null) }
        holder.listeners.add(listener)
        holder.itemView.performClick()
        assertEquals(5L, listener.openedId.value)
    }

    @Test
    fun feedItemNotifiesListeners() {
        val listener = ItemActionListener()
        val holder = FeedItemViewHolder(View(activity))
        holder.listeners.add(listener)
        holder.itemView.performClick()
        assertEquals(FeedItemUiModel.FeedItemType.IMAGE, listener.actionType.value)
    }

    @Test
    fun brushResets() {
        val fragment = BeautifyBrushFragment()
        click(fragment) { fragment.brushViewModel.brushSize = 5f; fragment.requireView() }
        assertEquals(40f, fragment.brushViewModel.brushSize)
    }

    @Test
    fun blooperBubblesOpensExport() {
        var tracks: Any? = null
        fm.setFragmentResultListener("be_export", activity) { _, bundle -> tracks = bundle.get("video_tracks") }
        val fragment = BlooperBubblesFragment()
        click(fragment) { fragment.viewModel.videoTracks.add("v"); fragment.requireView() }
        assertEquals(listOf("v"), tracks)
    }

    @Test
    fun blooperWordsCloses() = assertFalse(click(BlooperWordsFragment()).isAdded)

    @Test
    fun seekBarStepsDown() {
        val seekBar = BrushSettingsSeekBar(activity).apply { progress = 5 }
        seekBar.minusButton.performClick()
        assertEquals(4, seekBar.progress)
    }

    @Test
    fun musicRecorderResets() {
        assertEquals(0L, click(MusicRecorderFragment().apply { recordedMs = 9 }).recordedMs)
    }

    @Test
    fun cutoutShowsInfo() {
        click(CutoutFragment2())
        assertTrue(ShadowDialog.getLatestDialog() is d_2)
    }

    @Test
    fun detachShowsTool() {
        assertEquals(View.VISIBLE, click(DetachFragment()).binding!!.toolView!!.visibility)
    }

    @Test
    fun historyPanelRedoes() {
        val controller = HistoryController(listOf(1, 2))
        DispersionHistoryPanel(activity, controller).performClick()
        controller.lock.acquire()
        assertEquals(1, controller.currentIndex)
    }

    @Test
    fun hexPickerPastesColor() {
        activity.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("", "ff0000"))
        val fragment = HexColorPickerFragment()
        click(fragment) { fragment.pastePopup.contentView }
        assertEquals(Color.RED, fragment.colorPicker.color)
    }
}
