/*
 * Robolectric tests that feed one value into a LiveData or event source held by a fragment, an
 * activity or a small controller, and then assert the side effect: a started activity, a changed
 * view or a stored field. Fragments are attached synchronously through add(). started() takes the
 * next intent that the shadow activity recorded. Most checks run right after setValue. Only
 * itemDetailsLoad waits, first on the background executor and then on the main looper, before it
 * reads its result.
 */
package garteto.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.beautify.studio.impl.common.presentation.BaseParams
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.smooth.presentation.SmoothAutoFragment
import com.beautify.studio.impl.teethWhiten.presentation.TeethWhitenFragment
import com.picsart.challenge.fragment.VotingBaseFragment
import com.picsart.chooser.api.premium.entity.LoadedItem
import com.picsart.image.ImageItem
import com.picsart.social.ResponseStatus
import com.picsart.studio.Resource
import com.picsart.studio.brushlib.brush.BrushHistory
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.model.EditHistoryExtras
import com.picsart.subscription.grace.OnHoldFragment
import com.social.hashtags.ui.main.HashtagFragment
import com.socialin.android.photo.lensflare.SelectLensFlareActivity
import garteto.challengeactions.ChallengeAction
import garteto.challenges.ChallengeImagesFragment
import garteto.delegates.DelegateObserver
import garteto.events.SingleEvent
import garteto.executors.AppExecutors
import garteto.fullscreen.NewFullscreenEvent
import garteto.fullscreenhost.FullscreenHostFragment
import garteto.itemdetails.*
import garteto.premiumitems.PremiumItemsFragment
import garteto.resize.ResizeInputBinding
import garteto.socialactions.ImageItemResponse
import garteto.toggles.ToggleHolder
import garteto.voting.VoteResult
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultConsumerTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    /**
     * commitNow attaches the fragment and builds its view before returning; the number is the
     * container view id handed to the transaction.
     */
    private fun <F : Fragment> add(fragment: F) = fragment.also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    /**
     * Each call removes the next recorded intent from the shadow's queue, so an intent started by
     * a test can be read only once.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun redEyeShare() {
        val fragment = add(RedEyeFragment())
        // The share needs the image location from the shared params, so they are set before the
        // share event fires.
        fragment.sharedViewModel()!!.params = BaseParams("file:///a.jpg")
        fragment.redEyeViewModel().shareEvent.value = Unit
        // The share is expected to leave as a chooser intent, letting the user pick the target
        // app.
        assertEquals(Intent.ACTION_CHOOSER, started().action)
    }

    @Test
    fun voteResult() {
        val fragment = add(VotingBaseFragment())
        fragment.voteResults.value = VoteResult(5, true)
        // A successful VoteResult for id 5 should leave 5 in the fragment's votedIds.
        assertTrue(5L in fragment.votedIds)
    }

    @Test
    fun onHoldSubtitle() {
        val fragment = add(OnHoldFragment())
        fragment.expirationDate.value = "Dec 31"
        assertEquals("Dec 31", fragment.binding.subscription.text)
    }

    @Test
    fun hashtagLike() {
        val fragment = add(HashtagFragment())
        fragment.actionState.value = ImageItemResponse(ResponseStatus.SUCCESS, ImageItem(3))
        // The action's ImageItem is expected to come back through the images view model as a liked
        // item tagged with the hashtag page as its source.
        val liked = fragment.imagesViewModel().liked.value!!
        assertTrue(liked.isLiked)
        assertEquals("hashtag_page", liked.source)
    }

    @Test
    fun premiumItemLoaded() {
        val fragment = add(PremiumItemsFragment())
        // The pair is wrapped in a SingleEvent, and the fragment is expected to keep the loaded
        // item's id.
        fragment.itemLoaded.value = SingleEvent(LoadedItem("x") to 1)
        assertEquals("x", fragment.loadedItem!!.id)
    }

    @Test
    fun brushShape() {
        val names = MutableLiveData<String?>()
        // The activity passed here has already been resumed by setupActivity, so an observer bound
        // to its lifecycle receives the later setValue at once.
        val history = BrushHistory(activity, names)
        names.value = "star"
        assertEquals("star", history.shapeName)
    }

    @Test
    fun challengeReplayOpensChooser() {
        val fragment = add(ChallengeImagesFragment())
        // A loaded replay must start an activity for result that carries the history's path "p" as
        // the image_path extra.
        fragment.actions.value = ChallengeAction.ReplayLoaded(Resource(EditHistoryExtras("p", listOf(1))))
        assertEquals("p", shadowOf(activity).nextStartedActivityForResult.intent.getStringExtra("image_path"))
        // -1 is a sentinel, so the final assertion fails if no insertion callback fires.
        var inserted = -1
        // The observer is registered only after the replay action, so it records just the
        // insertion caused by the loaded image.
        fragment.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted = positionStart }
        })
        fragment.actions.value = ChallengeAction.ImageLoaded(Resource(ImageItem(1)))
        assertEquals(0, inserted)
    }

    @Test
    fun smoothRunsTool() {
        val fragment = add(SmoothAutoFragment())
        fragment.autoApply.value = Unit
        // assertSame requires the overlay's own matrix instance to be handed to the AI tools view
        // model, not an equal copy.
        assertSame(fragment.binding!!.overlayDrawerView.transformationMatrix, fragment.aiToolsHolderViewModel()!!.toolMatrix)
    }

    @Test
    fun resizeError() {
        val errors = MutableLiveData<String?>()
        val binding = ResizeInputBinding(TextView(activity), activity, errors)
        errors.value = "Too wide"
        // Setting an error message is expected to make the width error view visible.
        assertEquals(View.VISIBLE, binding.tvErrorWidth.visibility)
    }

    @Test
    fun drawingState() {
        val fragment = add(DrawingFragment())
        fragment.drawing.value = true
        // Both toolbars must be activated by the single write of true to drawing.
        assertTrue(fragment.topToolbar.isActivated && fragment.bottomToolbar.isActivated)
    }

    @Test
    fun fullscreenOpens() {
        add(FullscreenHostFragment()).events.value = NewFullscreenEvent(true, "p")
        // The event's "p" is expected to travel to the started screen as the payload extra.
        assertEquals("p", started().getStringExtra("payload"))
    }

    @Test
    fun itemDetailsLoad() {
        val selected = MutableLiveData<ImageItem?>()
        // The repository is seeded with item 4, so the controller can find the selected item by
        // id.
        val controller = ItemDetailsController(activity, selected, ItemRepository().apply { items[4] = ImageItem(4) })
        selected.value = ImageItem(4)
        // An empty task is submitted and its Future awaited, so this line blocks until the
        // background executor reaches that task; the main looper is then drained so work posted
        // back to it completes before controller.item is read.
        AppExecutors.background.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ImageItem(4), controller.item)
    }

    @Test
    fun delegateValue() {
        val source = MutableLiveData<Any?>()
        var got: Any? = null
        // The observer object is not kept; the test reads only what the lambda writes into got.
        DelegateObserver(activity, source) { got = it }
        source.value = "v"
        assertEquals("v", got)
    }

    @Test
    fun teethWhitenHidesViews() {
        val fragment = add(TeethWhitenFragment())
        fragment.processed.value = Unit
        assertEquals(View.GONE, fragment.binding!!.loadingView.visibility)
    }

    @Test
    fun toggleChecked() {
        val state = MutableLiveData<Boolean?>()
        val holder = ToggleHolder(activity, state)
        state.value = true
        assertEquals(true, holder.isChecked)
    }

    @Test
    fun lensFlareItems() {
        val flareActivity = Robolectric.setupActivity(SelectLensFlareActivity::class.java)
        flareActivity.flareNames.value = listOf("a", "b")
        // Two names are expected to give two adapter items, one per name.
        assertEquals(2, flareActivity.adapter.itemCount)
    }
}
