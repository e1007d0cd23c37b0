/*
 * Routes each value an observer receives to one of many UI updates, chosen by a fixed integer
 * branch and applied to a target that is cast to the type that branch expects. A ResultConsumer is
 * built with its target and branch and registered as a ValueObserver. onChanged forwards every
 * value to itemChanged, which casts the value and the target and runs that branch's update. The
 * branch, target and value types must match, or the cast throws ClassCastException. Any branch
 * number outside 0 to 14 falls into the else case, which treats the target as the lens flare items
 * adapter.
 */
package garteto.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.smooth.presentation.SmoothAutoFragment
import com.beautify.studio.impl.teethWhiten.presentation.TeethWhitenFragment
import com.google.android.gms.tasks.Tasks
import com.picsart.challenge.fragment.VotingBaseFragment
import com.picsart.chooser.ChooserAnalyticsData
import com.picsart.chooser.ChooserNavigator
import com.picsart.chooser.MediaChooserTouchPoint
import com.picsart.chooser.api.premium.entity.LoadedItem
import com.picsart.image.ImageItem
import com.picsart.sidmanager.SidManager
import com.picsart.social.ResponseStatus
import com.picsart.studio.R
import com.picsart.studio.Resource
import com.picsart.studio.apiv3.model.Challenge
import com.picsart.studio.brushlib.brush.BrushHistory
import com.picsart.studio.common.constants.SourceParam
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.model.EditHistoryExtras
import com.picsart.subscription.grace.OnHoldFragment
import com.social.hashtags.ui.main.HashtagFragment
import com.socialin.android.photo.lensflare.SelectLensFlareActivity
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import garteto.analyticsintent.IntentAnalyticsInfo
import garteto.challengeactions.ChallengeAction
import garteto.challenges.ChallengeImagesFragment
import garteto.chooserconfigs.ChooserConfigFactory
import garteto.delegates.DelegateObserver
import garteto.di.Injection
import garteto.dialogs.DialogUtils
import garteto.events.SingleEvent
import garteto.executors.AppExecutors
import garteto.fullscreen.NewFullscreenEvent
import garteto.fullscreenhost.FullscreenHostFragment
import garteto.itemdetails.ItemDetailsController
import garteto.observer.ValueObserver
import garteto.premiumitems.PremiumItemsFragment
import garteto.resize.ResizeInputBinding
import garteto.socialactions.ImageItemResponse
import garteto.socialactions.RedirectResponse
import garteto.socialactions.SocialActionState
import garteto.socialactions.SocialResponse
import garteto.subscriptiontext.OnHoldTextResolver
import garteto.toggles.ToggleHolder
import garteto.voting.VoteResult

/**
 * The target and branch are fixed at construction, so one instance always applies the same update
 * to the same object.
 */
class ResultConsumer(
    val target: Any,
    val branch: Int
) : ValueObserver<Any?> {

    override fun onChanged(value: Any?) {
        itemChanged(branch, target, value)
    }

    /**
     * Branch and target are parameters rather than the fields, so this can be called directly with
     * any pair; onChanged passes the constructor's own values.
     */
    @Suppress("UNCHECKED_CAST")
    fun itemChanged(branch: Int, target: Any, value: Any?) {
        when (branch) {
            // The Unit cast only checks that the value is a signal. Sharing happens only while the
            // fragment has an activity and a shared view model exists; otherwise the signal is
            // dropped.
            0 -> {
                value as Unit
                val fragment = target as RedEyeFragment
                val activity = fragment.activity
                if (activity != null) {
                    fragment.beautifySharedViewModel()?.let { model ->
                        val baseParams = model.baseParams()
                        fragment.shareHelper.share(activity, baseParams.imageSource)
                    }
                }
            }
            1 -> {
                value as VoteResult
                (target as VotingBaseFragment).onVoteResult(value)
            }
            // The subtitle is updated inside the callback that resolve receives, so it changes
            // only when resolve invokes it with an expiration date.
            2 -> {
                value as String
                (target as OnHoldFragment).let {
                    OnHoldTextResolver.resolve(value) { expirationDate ->
                        it.binding.subscription.updateSubtitle(expirationDate)
                    }
                }
            }
            3 -> {
                value as SocialActionState
                val target = target as HashtagFragment
                // The loading dialog is dismissed for every SocialActionState, including states
                // that are not a SocialResponse, before any status is looked at.
                val dialog = target.imageActionsHandler.value.loadingDialog
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }
                if (value is SocialResponse) {
                    // error shows a toast, forbidden and noNetwork are passed to the fragment, and
                    // any other status is handled by response type. A response that is neither
                    // ImageItemResponse nor RedirectResponse does nothing.
                    when (value.status()) {
                        ResponseStatus.error -> {
                            Toast.makeText(target.activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        }
                        ResponseStatus.forbidden -> target.onForbidden(value)
                        ResponseStatus.noNetwork -> target.showNoNetwork(true)
                        else -> when (value) {
                            is ImageItemResponse -> {
                                val item = value.imageItem
                                if (item != null) {
                                    // The like view model gets a copy marked isLiked = true, while
                                    // the images view model gets the item unchanged plus the
                                    // analytics source.
                                    if (target.useLikeActionViewModel.value) {
                                        target.likeActionViewModel.value.like(item.copy(isLiked = true))
                                    } else {
                                        target.imagesViewModel().likeImage(item, target.analyticsParams().source())
                                    }
                                }
                            }
                            is RedirectResponse -> {
                                val activity = target.activity
                                if (activity != null) {
                                    target.redirectHandler.value.handle(
                                        activity,
                                        value,
                                        SourceParam.HASHTAG_PAGE
                                    )
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val event = value as SingleEvent<*>
                val fragment = target as PremiumItemsFragment
                // The event content is handed out only once
                var content: Any? = null
                // handled is set before the content is read. If the same event arrives again,
                // content stays null, the pair is null, and onItemLoaded is not called a second
                // time.
                if (!event.handled) {
                    event.handled = true
                    content = event.content
                }
                // Only the first element of the pair is used. A null pair or a null first element
                // skips the callback.
                val pair = content as Pair<*, *>?
                val first = pair?.first as LoadedItem?
                if (first != null) {
                    fragment.onItemLoaded(first)
                }
            }
            // The string is passed through as is, null included.
            5 -> {
                (target as BrushHistory).setSelectedShapeName(value as String?)
            }
            6 -> {
                value as ChallengeAction
                val fragment = target as ChallengeImagesFragment
                // Only ReplayLoaded and ImageLoaded act. ImageLoaded is ignored once the adapter
                // already holds an added image, so only the first loaded image is inserted.
                if (value is ChallengeAction.ReplayLoaded) {
                    val context = fragment.activity
                    // Nothing is dismissed or opened while the fragment has no activity or the
                    // activity is finishing.
                    if (context != null && !context.isFinishing) {
                        DialogUtils.dismiss(fragment.progressDialog)
                        val resource = value.resource
                        // Only a non-null resource with SUCCESS status opens the chooser; a null
                        // resource or any other status shows the generic error toast.
                        if (resource != null && resource.status == Resource.Status.SUCCESS) {
                            val args = Bundle().apply {
                                putBoolean("intent.extra.IS_FROM_CHALLENGES", true)
                                putString("extra.challenge.id", fragment.challenge.id)
                            }
                            val data = value.resource.data as EditHistoryExtras
                            val chooser = Injection.inject(context, ChooserNavigator::class.java).value
                            // The config carries the replay's image path and its number of
                            // recorded actions, the bundle marking the challenge origin and id,
                            // and the type name lowercased, so REPLAY becomes "replay".
                            val openConfig =
                                ChooserConfigFactory.create(data, data.imagePath(), data.actions().size, null, args, Challenge.Type.REPLAY.name.lowercase(), MediaChooserTouchPoint.CHALLENGE_ADD_PHOTO)
                            // The analytics data combines the origin read from the hosting
                            // activity's intent, the current session id and the challenges source
                            // value.
                            val openData = ChooserAnalyticsData(IntentAnalyticsInfo.fromIntent(context.intent).origin, SidManager.sid.value, SourceParam.CHALLENGES.value)
                            chooser.open(fragment, openConfig, openData, 171)
                        } else {
                            Toast.makeText(
                                fragment.activity,
                                R.string.something_went_wrong,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else if (fragment.adapter.addedImage == null && value is ChallengeAction.ImageLoaded) {
                    (value.resource?.data as ImageItem?)?.let {
                        // The source is set on the item itself before it is stored in the adapter.
                        it.source = SourceParam.CHALLENGES.value
                        fragment.adapter.apply {
                            addedImage = it
                            // The added image goes right after the optional header
                            notifyItemInserted(if (header != null) 1 else 0)
                        }
                        // The manager holds the fragment only through a WeakReference, so it does
                        // not keep the fragment from being collected.
                        fragment.saveToDeviceManager?.fragmentRef = WeakReference(fragment)
                    }
                }
            }
            // Nothing runs without the AI tools view model. The tool gets the overlay drawer's
            // transformation matrix, or null when the binding or view is missing.
            7 -> {
                value as Unit
                (target as SmoothAutoFragment).aiToolsHolderViewModel()?.let {
                    val drawerView = target.binding?.overlayDrawerView
                    it.runTool(null, drawerView?.transformationMatrix)
                }
            }
            8 -> {
                val text = value as String?
                (target as ResizeInputBinding).tvErrorWidth.apply {
                    // INVISIBLE rather than GONE keeps the error view's space in the layout, so
                    // the layout does not shift. The text is set after the visibility, and null or
                    // empty text hides the view.
                    visibility = if (!text.isNullOrEmpty()) View.VISIBLE else View.INVISIBLE
                }.text = text
            }
            // Both toolbars get the same nullable state so they always show the same drawing mode.
            9 -> {
                val drawing = value as Boolean?
                (target as DrawingFragment).apply {
                    topToolbar.setDrawingState(drawing)
                    bottomToolbar.setDrawingState(drawing)
                }
            }
            10 -> {
                value as NewFullscreenEvent?
                val fragment = target as FullscreenHostFragment
                // A null event or one with shouldOpen false leaves the fullscreen view closed.
                if (value != null && value.shouldOpen) {
                    fragment.fullscreenController.open(value.payload)
                }
            }
            11 -> {
                val item = value as ImageItem?
                val controller = target as ItemDetailsController
                if (item != null) {
                    val repository = controller.repository
                    val id = item.id
                    // loadItem runs on the background executor. continueWith calls onItemLoaded
                    // whether the task succeeded or failed, so the controller receives the task
                    // and not a plain item.
                    Tasks.call(AppExecutors.background, Callable { repository.loadItem(id) })
                        .continueWith { task -> controller.onItemLoaded(task) }
                }
            }
            // A null value returns from itemChanged early, so onValue never receives null.
            12 -> {
                (target as DelegateObserver).onValue(value ?: return)
            }
            // All three views are hidden, and each one is skipped separately when the binding or
            // that view is null.
            13 -> {
                value as Unit
                (target as TeethWhitenFragment).let {
                    it.binding?.overlayView?.visibility = View.GONE
                    it.binding?.progressView?.visibility = View.GONE
                    it.binding?.loadingView?.visibility = View.GONE
                }
            }
            // The nullable Boolean is assigned directly, so null reaches isChecked unchanged.
            14 -> {
                val checked = value as Boolean?
                (target as ToggleHolder).isChecked = checked
            }
            else -> {
                // The list replaces the adapter's flares completely: the old items are cleared
                // before the new ones are added, then the whole list is redrawn.
                val list = value as List<Nothing>
                (target as SelectLensFlareActivity.ItemsAdapter).apply {
                    flares.clear()
                    flares.addAll(list)
                    notifyDataSetChanged()
                }
            }
        }
    }

}
