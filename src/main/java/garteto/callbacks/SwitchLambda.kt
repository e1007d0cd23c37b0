/*
 * Packs ten unrelated one-argument callbacks into a single Function1 whose branch is picked by the
 * integer selector fixed at construction. At call time, receiver, firstArg and secondArg are cast
 * to whatever types the chosen branch needs, and value is the argument supplied by the caller. The
 * branches cover these tasks: applying a blurred image buffer, delivering or failing an
 * image-expansion result, showing a tooltip or spotlight, chaining makeup effect inputs, filling
 * an upload request, updating follow state, showing a load-error toast, configuring a thumbnail
 * request, opening a replay card link and forwarding an effect card click. Every branch returns
 * Unit except the load-error toast, which returns null when its fragment is gone.
 */
package garteto.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.beautify.studio.impl.makeup.core.chaining.MakeupChain
import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.create.selection.ItemProvider
import com.picsart.createflow.model.Item
import com.picsart.effect.core.EffectPipeline
import com.picsart.effect.core.LibInputName
import com.picsart.imageloader.request.ImageRequest
import com.picsart.model.exception.PicsArtNoNetworkException
import com.picsart.picore.effects.FXEffect
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import com.picsart.spaces.SpaceEntity
import com.picsart.studio.Resource
import com.picsart.studio.ShareItem
import com.picsart.studio.editor.tool.fit.data.AiExpandResultItem
import com.picsart.upload.model.UploadRequestBuilder
import com.picsart.user.model.ViewerUser
import com.socialin.android.photo.effectsnew.fragment.EffectsMenuFragment
import garteto.actions.ActionCallback
import garteto.activity.ActivityUtils
import garteto.aiexpand.AiExpandController
import garteto.analytics.ReplayAnalytics
import garteto.bitmaps.BitmapCallback
import garteto.cardevents.EffectCardEvent
import garteto.collector.ShareCollector
import garteto.dialogs.DialogFactory
import garteto.dialogtasks.DialogShowTask
import garteto.editing.ShareEditingPathFunction
import garteto.effectcards.EffectCardAdapter
import garteto.effectcards.EffectCardData
import garteto.effectload.EffectItem
import garteto.effectload.EffectLoadRequest
import garteto.events.ErrorEvent
import garteto.executors.ExecutorHolder
import garteto.brush.ExpandRequestConfig
import garteto.expandresult.ExpandResult
import garteto.history.HistoryUuidSupplier
import garteto.imagecallback.ImageLoadCallback
import garteto.navigation.NavigationHelper
import garteto.preferences.PreferenceStore
import garteto.projectload.LoadResult
import garteto.replay.ReplayFragment
import garteto.replay.ReplayHolder
import garteto.replayitems.ReplayItemHolder
import garteto.requestparams.RequestParameters
import garteto.resourceholder.ResourceHolder
import garteto.savedvideo.SavedVideoTask
import garteto.shareanalytics.ShareAnalyticsEvent
import garteto.sharecheck.ShareItemChecker
import garteto.sharehistory.ShareHistoryHolder
import garteto.shareitem.ShareAnimatedGetter
import garteto.shareitem.ShareAuthorGetter
import garteto.shareitem.ShareChallengeIdGetter
import garteto.shareitem.ShareDescriptionGetter
import garteto.shareitem.ShareEditedGetter
import garteto.shareitem.ShareIdGetter
import garteto.shareitem.ShareKeywordsGetter
import garteto.shareitem.ShareOriginGetter
import garteto.shareitem.ShareProjectPathGetter
import garteto.shareitem.ShareSourceAppGetter
import garteto.shareitem.ShareSourceSidGetter
import garteto.shareitem.ShareSpaceEntityGetter
import garteto.shareitem.ShareSpaceItemGetter
import garteto.shareitem.ShareSubSourceGetter
import garteto.shareitem.ShareSuggestedUsersGetter
import garteto.shareitem.ShareTagGetter
import garteto.suggestions.SuggestedTagsFlag
import garteto.tagging.TagSetter
import garteto.toast.ToastPresenter
import java.lang.ref.WeakReference

/**
 * Single-argument callback whose behaviour is selected by [kind]; the meaning of
 * [receiver], [firstArg] and [secondArg] depends on that selector.
 */
class SwitchLambda(val receiver: Any?, val kind: Int, val firstArg: Any?, val secondArg: Any?) : Function1<Any?, Any?> {
    /**
     * Fixes the selector at 1, so invoke takes the image-expansion branch with firstArg as the
     * bitmap callback and secondArg as the result item whose mask ratio drives resizing.
     */
    constructor(receiver: AiExpandController, firstArg: BitmapCallback, secondArg: AiExpandResultItem, config: ExpandRequestConfig) : this(receiver, 1, firstArg, secondArg)

    /**
     * Dispatches on kind, and every input is read through an as-cast. If the arguments given at
     * construction do not match what the selected branch expects, the call throws a
     * ClassCastException here, not when the object is built.
     */
    override fun invoke(value: Any?): Any? {
        // Stays null only on the load-error path when the weakly held fragment has been collected;
        // every other path assigns Unit.
        var result: Any? = null
        when (kind) {
            0 -> {
                // Blur apply: when the holder has no editor controller, nothing happens and the
                // completion callback is never invoked.
                val holder = receiver as ImageEditorHolder
                val editorController = holder.editorController
                if (editorController != null) {
                    val blurController = holder.blurController
                    if (blurController != null) {
                        // Copies the editor's state into the blur controller before the new buffer
                        // is installed, so both controllers start from the same settings.
                        blurController.setState(editorController.getState())
                    }
                    val imageBuffer8 = firstArg as ImageBuffer8
                    // Only the width and height are taken from the incoming buffer; the third
                    // constructor argument is 0.
                    val newBlurredBuffer = ImageBuffer8(imageBuffer8.width, imageBuffer8.height, 0)
                    // Stored on the holder before it is handed to the sink, so the holder and the
                    // sink refer to the same buffer object.
                    holder.blurredBuffer = newBlurredBuffer
                    val imageSink = holder.imageSink
                    if (imageSink != null) {
                        imageSink.setImage(newBlurredBuffer)
                    }
                    val onApplied = secondArg as ActionCallback
                    // Completion is signalled only after the sink, if present, has received the
                    // new buffer.
                    onApplied.invoke()
                }

                result = Unit
            }
            1 -> {
                // A present bitmap is resized by the item's mask ratio and passed to the callback.
                // A missing bitmap instead reports the item to the controller's failure handler,
                // if one is set, with false as the second argument.
                val expanded = value as ExpandResult
                val expandResultItem = secondArg as AiExpandResultItem
                val controller = receiver as AiExpandController
                val bitmap = expanded.bitmap
                if (bitmap != null) {
                    val resized = controller.resizeHelper.resize(expandResultItem.maskRatio, bitmap)
                    (firstArg as BitmapCallback).invoke(resized)
                } else {
                    val onFail = controller.onFailure
                    if (onFail != null) {
                        onFail.invoke(expandResultItem, false)
                    }
                }

                result = Unit
            }
            2 -> {
                // When value is false and the fragment's context is still valid, a tooltip
                // anchored to the icon is shown and a preference flag is written. In every other
                // case, the spotlight path is tried instead.
                val shown = value as Boolean
                val fragment = receiver as EffectsMenuFragment
                val effectsMenuSpotLightIcon = firstArg as View
                if (!shown && ActivityUtils.isContextValid(fragment.context)) {
                    val context = fragment.context
                    val string = fragment.resources.getString(2132018461)
                    val dialogBuilder = DialogFactory.createTooltip(null, context, effectsMenuSpotLightIcon, string, null)
                    dialogBuilder.gravity = Gravity.TOP
                    dialogBuilder.arrowPosition = 1
                    dialogBuilder.cancelable = false
                    // Built to appear above the anchor and non-cancelable, with arrow position 1.
                    val dialogController = dialogBuilder.build()
                    dialogController.show()
                    // Once the delay of 3000 completes successfully, a task holding the dialog
                    // controller runs on the main executor.
                    val await = ExecutorHolder.delay(3000, null)
                    val dialogShowTask = DialogShowTask(dialogController, 1)
                    await.addOnSuccessListener(ExecutorHolder.mainExecutor, com.appsflyer.internal.b(dialogShowTask, 26))
                    // Records in preferences that the tooltip was displayed; apply() writes the
                    // change in the background.
                    PreferenceStore.getPreferences(fragment.context).edit().putBoolean("effect_use_photos_face_visible", true).apply()
                } else {
                    val item = secondArg as ItemProvider
                    // The spotlight needs all four conditions: the fragment can show it, the
                    // fragment supports the item, the fragment has arguments, and those arguments
                    // lack ON_BOARDING_DATA. Null arguments also suppress it.
                    if (fragment.canShowSpotlight() && fragment.supportsItem(item)) {
                        val args = fragment.arguments
                        if (args != null && !args.containsKey("ON_BOARDING_DATA")) {
                            fragment.showSpotlight(effectsMenuSpotLightIcon)
                        }
                    }

                }
                result = Unit
            }
            3 -> {
                // Both inputs use the same input-image key. The link's effect reads fxEffect's
                // output, and fxEffect reads the pipeline result image, which places fxEffect
                // between the pipeline result and the link's effect.
                val target = (receiver as MakeupChain.Link).effect
                val key = LibInputName.INPUT_IMAGE.key
                val fxEffect = firstArg as FXEffect
                target.setInput(key, fxEffect.getOutput())
                fxEffect.setInput(key, (secondArg as EffectPipeline.Result).image)
                result = Unit
            }
            4 -> {
                // Copies share-item data into the upload builder. Some fields are set to the
                // values that getter objects return right away; others receive the getter objects
                // themselves rather than values.
                val builder = value as UploadRequestBuilder
                val shareItem = receiver as ShareItem
                val shareId = ShareIdGetter(shareItem, 2).invoke() as Int
                // A zero or negative id leaves the builder's id untouched; for example, 0 is
                // skipped and 42 is set.
                if (shareId > 0) {
                    builder.id = shareId
                }
                val shareTag = shareItem.tag
                if (shareTag != null) {
                    // A tag setter is attached only when the share item has a tag.
                    builder.setTag(TagSetter(12, shareTag, builder))
                }
                builder.setCollection(ShareCollector(15))
                builder.keywords = ShareKeywordsGetter(shareItem, 3).invoke() as String?
                builder.setEdited(ShareEditedGetter(shareItem, 2))
                builder.isAnimated = ShareIdGetter(shareItem, 3).invoke() as Boolean?
                builder.setAnimation(ShareAnimatedGetter(shareItem, 1))
                builder.setAuthor(ShareAuthorGetter(shareItem, 2))
                builder.description = ShareDescriptionGetter(shareItem, 2).invoke() as String?
                builder.setTagData(ShareTagGetter(shareItem, 1))
                builder.projectPath = ShareProjectPathGetter(shareItem, 4).invoke() as String?
                builder.challengeId = ShareChallengeIdGetter(shareItem, 4).invoke() as String?
                builder.setSourceInfo(ShareSourceSidGetter(shareItem, 2))
                builder.origin = ShareOriginGetter(shareItem, 4).invoke() as String?
                builder.subSource = ShareSubSourceGetter(shareItem, 3).invoke() as String?
                builder.sourceAppPackage = ShareSourceAppGetter(shareItem, 3).invoke() as String?
                builder.setSpaceInfo(ShareSpaceItemGetter(shareItem, 3))
                builder.shareSid = ShareProjectPathGetter(shareItem, 5).invoke() as String?
                builder.isVideo = ShareChallengeIdGetter(shareItem, 2).invoke() as Boolean?
                builder.sourceSid = ShareSourceSidGetter(shareItem, 1).invoke() as String?
                builder.totalDrawActions = (ShareSubSourceGetter(shareItem, 2).invoke() as Number).toInt()
                builder.showEditHistory = ShareSourceAppGetter(shareItem, 2).invoke() as Boolean?
                val history = firstArg as ShareHistoryHolder
                // From here on, several flags are read from the history holder in firstArg rather
                // than from the share item.
                builder.historyUuid = HistoryUuidSupplier(history, 6).invoke() as String?
                builder.setProjectInfo(ShareProjectPathGetter(shareItem, 3))
                builder.setSpaceData(ShareSpaceEntityGetter(shareItem, 2))
                builder.isFromStickerApply = ShareKeywordsGetter(shareItem, 2).invoke() as Boolean?
                builder.usedSuggestedTags = SuggestedTagsFlag(history, 17).invoke() as Boolean?
                builder.usedSuggestedUsers = ShareSuggestedUsersGetter(history, 1).invoke() as Boolean?
                builder.savedLocalVideo = SavedVideoTask(history, 29).invoke() as Boolean
                builder.usedTexts = ShareDescriptionGetter(shareItem, 1).invoke() as String?
                builder.setChallengeInfo(ShareChallengeIdGetter(shareItem, 3))
                // secondArg is cast to an activity and used only for non-sticker items that carry
                // editing data; otherwise it is never touched.
                if (!shareItem.isSticker && shareItem.editingData != null) {
                    builder.editingDataPath = ShareEditingPathFunction(15, secondArg as FragmentActivity, shareItem).invoke() as String?
                }
                // Sticker uploads also get a client id and a fixed upload source of share_screen.
                if (shareItem.isSticker) {
                    builder.clientId = ShareOriginGetter(shareItem, 3).invoke() as String?
                    builder.stickerUploadSource = "share_screen"
                }
                builder.destination = shareItem.destination
                // The analytics event is attached only when the checker accepts the share item.
                if (ShareItemChecker.isEligible(shareItem)) {
                    builder.setAnalytics(ShareAnalyticsEvent(19))
                }
                builder.isSpaceItem = ShareSpaceItemGetter(shareItem, 2).invoke() as Boolean?
                builder.spaceEntity = ShareSpaceEntityGetter(shareItem, 3).invoke() as SpaceEntity?

                result = Unit
            }
            5 -> {
                // Clears the pending flag on the user, then mirrors the following state onto the
                // follow button of the fragment held by secondArg.
                val replayFragment = receiver as ReplayFragment
                val user = firstArg as ViewerUser
                user.setRequestPending(false)
                ((secondArg as ReplayHolder).fragment as ReplayFragment).followButton.isSelected = user.isFollowing()
                if (replayFragment.targetFragment != null) {
                    val intent = Intent()
                    intent.putExtra("dataChanged", true)
                    // Sends the receiver's target request code with RESULT_OK and a dataChanged
                    // extra, so the target fragment can refresh.
                    replayFragment.targetFragment!!.onActivityResult(replayFragment.targetRequestCode, Activity.RESULT_OK, intent)
                }
                // Every call on this path posts a resource wrapping an ErrorEvent to the shared
                // resource updates, whether or not a target fragment exists.
                ResourceHolder.resourceUpdates.l(Resource.of(ErrorEvent("", 4)))

                result = Unit
            }
            6 -> {
                // The fragment is held weakly; if it has been collected, no toast is shown and the
                // result stays null.
                val fragment = (receiver as WeakReference<*>).get() as Fragment?
                if (fragment != null) {
                    val activity = fragment.activity
                    val error = (secondArg as LoadResult.ErrorResult).exception
                    val resources = fragment.resources
                    val message: String
                    // A no-network exception selects one message string; any other exception
                    // selects the other.
                    if (error is PicsArtNoNetworkException) {
                        message = resources.getString(2132019609)
                    } else {
                        message = resources.getString(2132020814)
                    }
                    ToastPresenter.showToast(activity, message)

                    result = Unit
                }
            }
            7 -> {
                // Configures the thumbnail request in this order: a decoder from the request's
                // provider, the effect name as a parameter, then the target size and a listener.
                val loaderRequest = value as ImageRequest.Builder
                val decoder = (receiver as EffectLoadRequest).decoderProvider.value.createDecoder()
                val effect = firstArg as EffectItem
                val effectName = effect.name
                val params = RequestParameters(mapOf("effectName" to effectName))
                loaderRequest.decoder = decoder
                loaderRequest.parameters = params
                val effectView = secondArg as SimpleDraweeView
                // The target size is the view's measured size divided by the request's scale,
                // truncated to Int. For example, a 300 by 200 view with scale 2 requests 150 by
                // 100, and a view not yet measured yields 0.
                val width = (effectView.measuredWidth.toDouble() / receiver.scale).toInt()
                val height = (effectView.measuredHeight / receiver.scale).toInt()
                loaderRequest.width = width
                loaderRequest.height = height
                // Attaches a load callback bound to the effect item.
                ImageRequest.Builder.withListener(loaderRequest, null, ImageLoadCallback(effect, 7), 1)

                result = Unit
            }
            8 -> {
                // Builds a deep link from the item's action and the adapter's source sid. It opens
                // that link with a bundle that repeats the sid and asks for a replay preview, then
                // records the click.
                val item = receiver as Item
                val adapter = firstArg as ReplayItemHolder
                val bundle = Bundle()
                bundle.putString("source_sid", adapter.sourceSid)
                bundle.putBoolean("show_replay_preview", true)
                val holder = secondArg as ReplayItemHolder.ItemViewHolder
                val link = NavigationHelper.buildDeepLink(item.action, adapter.sourceSid, null)
                NavigationHelper.open(holder.itemView.getContext(), link, bundle)
                // getAdapterPosition returns -1 if the holder is no longer bound, and that value
                // is passed to analytics unchanged.
                ReplayAnalytics.trackCardClick(holder.itemView.getContext().getApplicationContext(), item.parentType, item.type, holder.getAdapterPosition(), adapter.sourceSid, item.analyticsCardType)

                result = Unit
            }
            else -> {
                // Any selector outside 0 to 8 lands here. A click event is built from the card's
                // group index, style index and sdk name plus the holder's binding adapter
                // position, and it is forwarded to receiver, which is treated as a function.
                val effectCard = firstArg as EffectCardData
                val groupIndex = effectCard.groupIndex
                val effectName = effectCard.effectName
                val styleIndex = effectCard.styleIndex
                val itemPosition = (secondArg as EffectCardAdapter.CardViewHolder).getBindingAdapterPosition()
                val sdkName = effectCard.sdkName
                val effectCardEvent = EffectCardEvent.Click(groupIndex, styleIndex, itemPosition, 96, effectName, sdkName, null, false)
                val callback = receiver as Function1<Any?, Any?>
                callback.invoke(effectCardEvent)

                result = Unit
            }
        }
        return result
    }
}
