package garteto.callbacks

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.beautify.studio.common.imageEngine.ImageEngineBase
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
import garteto.cardfields.EffectCardFields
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
    constructor(receiver: AiExpandController, firstArg: BitmapCallback, secondArg: AiExpandResultItem, config: ExpandRequestConfig) : this(receiver, 1, firstArg, secondArg)

    override fun invoke(value: Any?): Any? {
        var result: Any? = null
        when (kind) {
            0 -> {
                val holder = receiver as ImageEditorHolder
                val holder13 = receiver as ImageEngineBase
                val editorController = holder13.editorController
                if (editorController != null) {
                    val blurController = holder.blurController
                    if (blurController != null) {
                        blurController.setState(editorController.getState())
                    }
                    val imageBuffer8 = firstArg as ImageBuffer8
                    val newBlurredBuffer = ImageBuffer8(imageBuffer8.width, imageBuffer8.height, 0)
                    holder.blurredBuffer = newBlurredBuffer
                    val imageSink = holder.imageSink
                    if (imageSink != null) {
                        imageSink.setImage(newBlurredBuffer)
                    }
                    val onApplied = secondArg as ActionCallback
                    onApplied.invoke()
                }

                result = Unit
            }
            1 -> {
                val result2 = value as ExpandResult
                val expandResultItem = secondArg as AiExpandResultItem
                val this_ = receiver as AiExpandController
                val bitmap3 = result2.bitmap
                if (bitmap3 != null) {
                    val resizeHelper = this_.resizeHelper
                    val maskRatio = expandResultItem.maskRatio
                    val bitmap4 = resizeHelper.resize(maskRatio, bitmap3)
                    val bitmapCallback = firstArg as BitmapCallback
                    bitmapCallback.invoke(bitmap4)
                } else {
                    val onFail = this_.onFailure
                    if (onFail != null) {
                        onFail.invoke(expandResultItem, java.lang.Boolean.FALSE)
                    }
                }

                result = Unit
            }
            2 -> {
                val bool = value as Boolean
                val fragment = receiver as EffectsMenuFragment
                val effectsMenuSpotLightIcon = firstArg as View
                if (!bool && ActivityUtils.isContextValid(fragment.context)) {
                    val dialogBuilder = DialogFactory.getInstance()
                    val context = fragment.context
                    val string = fragment.resources.getString(2132018461)
                    val dialogBuilder2 = DialogFactory.createTooltip(null, context, effectsMenuSpotLightIcon, string, null)
                    dialogBuilder2.gravity = 48
                    dialogBuilder2.arrowPosition = 1
                    dialogBuilder2.cancelable = false
                    val dialogController = dialogBuilder2.build()
                    dialogController.show()
                    val await = ExecutorHolder.delay(3000, null)
                    val executorHolder = ExecutorHolder.mainExecutor
                    val dialogShowTask = DialogShowTask(dialogController, 1)
                    await.addOnSuccessListener(executorHolder, com.appsflyer.internal.b(dialogShowTask, 26))
                    PreferenceStore.getPreferences(fragment.context).edit().putBoolean("effect_use_photos_face_visible", true).apply()
                } else {
                    val item = secondArg as ItemProvider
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
                val target = (receiver as MakeupChain.Link).effect
                val key = LibInputName.INPUT_IMAGE.key
                val fxEffect2 = firstArg as FXEffect
                val extra = fxEffect2.getOutput()
                target.setInput(key, extra)
                val key2 = LibInputName.INPUT_IMAGE.key
                val result3 = secondArg as EffectPipeline.Result
                fxEffect2.setInput(key2, result3.image)
                result = Unit
            }
            4 -> {
                val builder = value as UploadRequestBuilder
                val shareItem = receiver as ShareItem
                val shareId = ShareIdGetter(shareItem, 2).invoke() as Int
                if (shareId > 0) {
                    builder.id = shareId
                }
                val shareTag = shareItem.tag
                if (shareTag != null) {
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
                val result5 = firstArg as ShareHistoryHolder
                builder.historyUuid = HistoryUuidSupplier(result5, 6).invoke() as String?
                builder.setProjectInfo(ShareProjectPathGetter(shareItem, 3))
                builder.setSpaceData(ShareSpaceEntityGetter(shareItem, 2))
                builder.isFromStickerApply = ShareKeywordsGetter(shareItem, 2).invoke() as Boolean?
                builder.usedSuggestedTags = SuggestedTagsFlag(result5, 17).invoke() as Boolean?
                builder.usedSuggestedUsers = ShareSuggestedUsersGetter(result5, 1).invoke() as Boolean?
                builder.savedLocalVideo = SavedVideoTask(result5, 29).invoke() as Boolean
                builder.usedTexts = ShareDescriptionGetter(shareItem, 1).invoke() as String?
                builder.setChallengeInfo(ShareChallengeIdGetter(shareItem, 3))
                if (!shareItem.isSticker && shareItem.editingData != null) {
                    val result6 = secondArg as FragmentActivity
                    builder.editingDataPath = ShareEditingPathFunction(15, result6, shareItem).invoke() as String?
                }
                if (shareItem.isSticker) {
                    builder.clientId = ShareOriginGetter(shareItem, 3).invoke() as String?
                    builder.stickerUploadSource = "share_screen"
                }
                builder.destination = shareItem.destination
                if (ShareItemChecker.isEligible(shareItem)) {
                    builder.setAnalytics(ShareAnalyticsEvent(19))
                }
                builder.isSpaceItem = ShareSpaceItemGetter(shareItem, 2).invoke() as Boolean?
                builder.spaceEntity = ShareSpaceEntityGetter(shareItem, 3).invoke() as SpaceEntity?

                result = Unit
            }
            5 -> {
                val replayFragment = receiver as ReplayFragment
                val responseItem = firstArg as ViewerUser
                responseItem.setRequestPending(false)
                ((secondArg as ReplayHolder).fragment as ReplayFragment).followButton.isSelected = responseItem.isFollowing()
                if (replayFragment.targetFragment != null) {
                    val intent = Intent()
                    intent.putExtra("dataChanged", true)
                    replayFragment.targetFragment!!.onActivityResult(replayFragment.targetRequestCode, -1, intent)
                }
                ResourceHolder.resourceUpdates.l(Resource.of(ErrorEvent("", 4)))

                result = Unit
            }
            6 -> {
                val fragment2 = (receiver as WeakReference<*>).get() as Fragment?
                if (fragment2 != null) {
                    val activity = fragment2.activity
                    val th = (secondArg as LoadResult.ErrorResult).exception
                    val resources = fragment2.resources
                    val string2: String
                    if (th is PicsArtNoNetworkException) {
                        string2 = resources.getString(2132019609)
                    } else {
                        string2 = resources.getString(2132020814)
                    }
                    ToastPresenter.showToast(activity, string2)

                    result = Unit
                }
            }
            7 -> {
                val loaderRequest = value as ImageRequest.Builder
                val decoder = (receiver as EffectLoadRequest).decoderProvider.value.createDecoder()
                val effect = firstArg as EffectItem
                val effectName = effect.name
                val params = RequestParameters(mapOf("effectName" to effectName))
                loaderRequest.decoder = decoder
                loaderRequest.parameters = params
                val effectView = secondArg as SimpleDraweeView
                val effectImageWidth = effectView.measuredWidth
                val num3 = effectImageWidth.toDouble()
                val receivedImageRequestParams = receiver as EffectLoadRequest
                val im = receivedImageRequestParams.scale
                val width = (num3 / im).toInt()
                val intensity = effectView.measuredHeight
                val num2 = intensity / im
                val height = num2.toInt()
                loaderRequest.width = width
                loaderRequest.height = height
                ImageRequest.Builder.withListener(loaderRequest, null, ImageLoadCallback(effect, 7), 1)

                result = Unit
            }
            8 -> {
                val fit = receiver as Item
                val fit13 = fit.action
                val h = firstArg as ReplayItemHolder
                val bundle = Bundle()
                bundle.putString("source_sid", h.sourceSid)
                bundle.putBoolean("show_replay_preview", true)
                val p0: RecyclerView.ViewHolder = secondArg as ReplayItemHolder.ItemViewHolder
                val b = NavigationHelper.buildDeepLink(fit13, h.sourceSid, null)
                NavigationHelper.open(p0.itemView.getContext(), b, bundle)
                val appContext = p0.itemView.getContext().getApplicationContext()
                val analyticsParentType = fit.parentType
                val analyticsType = fit.type
                val bindingAdapterPosition = p0.getAdapterPosition()
                val statusAuthorFollowers = h.sourceSid
                val analyticsCardType = fit.analyticsCardType
                ReplayAnalytics.trackCardClick(appContext, analyticsParentType, analyticsType, bindingAdapterPosition, statusAuthorFollowers, analyticsCardType)

                result = Unit
            }
            else -> {
                val effectCard = firstArg as EffectCardData
                val commonInfo = effectCard as EffectCardFields
                val groupName = commonInfo.groupIndex
                val effectName = commonInfo.effectName
                val offlineStyle = commonInfo.styleIndex
                val itemPosition = (secondArg as EffectCardAdapter.CardViewHolder).getBindingAdapterPosition()
                val sdkName = commonInfo.sdkName
                val effectCardEvent = EffectCardEvent.Click(groupName, offlineStyle, itemPosition, 96, effectName, sdkName, null, false)
                val callback = receiver as Function1<Any?, Any?>
                callback.invoke(effectCardEvent)

                result = Unit
            }
        }
        return result
    }
}
