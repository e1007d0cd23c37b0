/*
 * Packs several unrelated callbacks into one function object. The integer kind picks a branch, and
 * first, second and third carry that branch's captured values, which are cast back to the types
 * the branch expects. Each call receives a single argument and returns either Unit or a computed
 * value. The branches restore a cached AI-tool result, forward a chosen music item, blend an
 * effect into its source image, set up an ad-offer sheet, report follow errors, attach slider
 * handlers, and turn a like-image HTTP response into a success or error callback. A kind paired
 * with the wrong arguments fails with a ClassCastException at its first cast.
 */
package garteto.callbacks2

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.s
import androidx.navigation.NavBackStackEntry
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import com.beautify.studio.impl.common.aiToolsExecution.viewModel.OnlineToolExecutionViewModel
import com.ds.picsart.view.button.PicsartButton
import com.ds.picsart.view.text.PicsartTextView
import com.picsart.effect.core.EffectAction
import com.picsart.effect.core.EffectPreview
import com.picsart.exceptions.SocialinApiException
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import com.picsart.social.ResponseStatus
import com.picsart.social.SocialAction
import com.picsart.studio.editor.video.previewnew.VideoEditorNavCoordinatorImpl
import com.picsart.studio.picsart.profile.util.handleMissingUser
import com.picsart.user.model.ViewerUser
import com.picsart.videomusic.MusicItem
import com.tokens.typography.api.FontWights
import com.tokens.typography.api.Typography
import java.lang.ref.WeakReference
import garteto.adjust.AdjustController
import garteto.adjustparams.AdjustParam
import garteto.adoffer.AdLoadState
import garteto.adoffer.AdOfferState
import garteto.adofferclick.WatchAdClickListener
import garteto.adofferdialog.AdOfferDialogController
import garteto.adofferdialog.AdOfferDismissListener
import garteto.adoffersheet.AdOfferSheet
import garteto.clicklisteners.IndexedClickListener
import garteto.colortokens.ColorTokens
import garteto.drawable.DrawableResources
import garteto.effectblend.compose
import garteto.follow.FollowHandlers
import garteto.follow.ReplayFragment
import garteto.lifecycle.LifecycleOwner
import garteto.rxvalues.image8Value
import garteto.slider.SliderListener
import garteto.sliderchange.ValueChangingHandler
import garteto.sliderend.ValueChangeEndHandler
import garteto.socialresponse.StatusResponse
import garteto.socialresult.ImageBrowserPresenter
import garteto.toast.ToastUtils
import garteto.typography.TypographyModel
import retrofit2.Response
import unnamed.IndexedCallback

/**
 * first, second and third have no fixed types; their meaning depends on kind. Any kind outside 0
 * to 6 falls through to the like-image response branch.
 */
class ActionCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // In kind 0, value is a Boolean flag, first is the tool-execution view model, second
            // is the lifecycle owner and third is the holder view model.
            0 -> {
                val flag = value as Boolean
                val viewModel = first as OnlineToolExecutionViewModel
                val toolState = viewModel.toolState()

                val holder = third as AiToolsHolderViewModel
                (toolState as s<Any?>).e(
                    second as LifecycleOwner,
                    ToolObservers.FunctionObserver(IndexedCallback(holder, 28))
                )

                // A cached result is shown only when the flag is false and the holder's preview
                // state asks for restoration. Nothing is shown if the cache holds no result, and
                // hasRestoredResult is set only after a bitmap was actually shown.
                if (!flag && holder.previewState.shouldRestorePreview()) {
                    val result = viewModel.resultCache.latestResult()
                    if (result != null) {
                        holder.resultPreview.show(result.bitmap)
                        holder.hasRestoredResult = true
                    }
                }
                Unit
            }
            // Kind 1 returns whatever onMusicSelected returns rather than Unit.
            1 -> {
                val entry = third as NavBackStackEntry
                val newItem = value as MusicItem

                VideoEditorNavCoordinatorImpl.onMusicSelected(
                    first as VideoEditorNavCoordinatorImpl,
                    second as Fragment,
                    entry,
                    newItem
                )
            }
            // Kind 2 ignores value and returns the composed image; first supplies the blend
            // amount.
            2 -> {
                val amount = image8Value(first as ImageBuffer8)
                val action = second as EffectAction.Apply.Single?
                val preview = third as EffectPreview.Ready
                val effect = action?.effect
                // The effect's output is used only when both the apply action and its effect are
                // non-null. Otherwise the source image is passed to compose as both inputs.
                val effected =
                    if (action != null && effect != null) effect.outputImage() else preview.sourceImage
                compose(preview.sourceImage, effected, amount)
            }
            3 -> {
                val element = value as View
                val data = first as AdOfferState.Content
                // The offer counts as rewarded when the content says so or when ad loading failed.
                // A load error therefore still sets the rewarded flag given to
                // WatchAdClickListener.
                val rewarded =
                    data.isRewarded || data.loadState is AdLoadState.Error
                val controller = second as AdOfferDialogController
                // The title view is required; the !! throws if the inflated layout lacks it.
                val title = element.findViewById<PicsartTextView>(2131366039)!!
                title.setTypographyApiModel(
                    TypographyModel(Typography.T5, FontWights.MEDIUM)
                )
                title.setTextColor(ColorTokens.Text.primary)
                title.text = data.title

                val toolId = data.toolId
                val activity = controller.activityRef.get()
                val sheet = third as AdOfferSheet

                // The controller holds its activity weakly. If the activity is gone, both buttons
                // stay unconfigured, but the dismiss and close-result listeners below are still
                // attached.
                if (activity != null) {
                    val watchButton =
                        element.findViewById<View>(2131367850) as PicsartButton
                    watchButton.setIcon(
                        DrawableResources.load(activity, 2131233860),
                        isPrimary = true
                    )
                    watchButton.text = data.watchButtonText
                    watchButton.setOnClickListener(
                        WatchAdClickListener(rewarded, controller, toolId, sheet)
                    )

                    val watchSubscribeButton =
                        element.findViewById<View>(2131367360) as PicsartButton
                    val drawable = DrawableResources.load(activity, 2131233526)
                    watchSubscribeButton.setButtonColor(ColorTokens.Button.secondary)
                    watchSubscribeButton.setIcon(drawable)
                    watchSubscribeButton.text = data.subscribeButtonText
                    watchSubscribeButton.setOnClickListener(
                        IndexedClickListener(controller, 4, toolId, sheet)
                    )
                }

                // Обработчик закрытия диалога
                val dialog = sheet.dialog
                // When the sheet has no dialog, no dismiss listener is attached.
                if (dialog != null) {
                    dialog.setOnDismissListener(
                        AdOfferDismissListener(controller, data)
                    )
                }

                // слушатель для обработки закрытия/Crossclick
                sheet.parentFragmentManager
                    .setFragmentResultListener(
                        "closeButtonClick",
                        sheet.viewLifecycleOwner,
                        io.sentry.android.core.e_2(18, controller, data)
                    )
                Unit
            }
            4 -> {
                // Kind 4 handles an unfollow error from the replay screen. The exception's
                // localized message is preferred, and the fallback text names the user held in
                // second.
                val exp = value as SocialinApiException
                val host = first as ReplayFragment
                val errorMessage =
                    exp.localizedMessage ?: "Failed to UNFOLLOW @${(second as ViewerUser).username}"
                ToastUtils.show(0, third as FragmentActivity, errorMessage)
                // The unknown-user case is detected only by this substring in the message text.
                // When it matches, missing-user handling runs with the host's view lifecycle
                // owner.
                if (errorMessage.contains("User with specified key doesn")) {
                    handleMissingUser(
                        host.viewLifecycleOwner
                    )
                }
                Unit
            }
            // value is the slider whose changing and end handlers are replaced.
            5 -> {
                val slider = value as SliderListener
                val controller = first as AdjustController
                val param = third as AdjustParam
                // second is the value callback given to the changing handler. Both handlers share
                // the same controller and parameter.
                slider.onValueChanging = ValueChangingHandler(controller, second as (Any?) -> Unit, param)
                slider.onEnd = ValueChangeEndHandler(controller, param)
                Unit
            }
            6 -> {
                val exp = value as SocialinApiException

                val errorMessage =
                    exp.localizedMessage ?: "Failed to UNFOLLOW @${(first as ViewerUser).username}"
                // The activity comes from a WeakReference and may already be null, yet the toast
                // is still requested with it.
                val holderRef = second as WeakReference<*>
                val activity = holderRef.get() as Activity?
                ToastUtils.show(0, activity, errorMessage)
                // Missing-user handling needs a live activity. The finish action in third runs
                // afterwards in every case.
                if (errorMessage.contains("User with specified key doesn") && activity != null) {
                    handleMissingUser(
                        activity as FragmentActivity
                    )
                }
                (third as FollowHandlers.FinishAction).run()
                Unit
            }
            else -> {
                // The default branch ignores value. first is the possibly null Retrofit response,
                // second the success callback and third the error callback.
                val action = SocialAction.LIKE_IMAGE
                val response = first as Response<*>?
                val callback = third as ((Throwable) -> Unit)
                val rawBody = response?.body() as StatusResponse?

                if (response != null && rawBody != null) {
                    // Success needs a status other than the literal "error" and a 2xx HTTP code. A
                    // null reason or message becomes an empty string in the result.
                    if (rawBody.status != "error" && response.isSuccessful) {
                        val dat = ImageBrowserPresenter(
                            ResponseStatus.SUCCESS,
                            action,
                            rawBody.reason ?: "",
                            rawBody.message ?: ""
                        )
                        (second as ((Any?) -> Unit)).invoke(dat)
                    } else {
                        // A body with an error status or a non-2xx code becomes an exception built
                        // from the body's status, message and reason.
                        callback.invoke(
                            SocialinApiException(
                                rawBody.status,
                                rawBody.message,
                                rawBody.reason
                            )
                        )
                    }
                } else {
                    // A null response or null body produces an exception with status "-1" and a
                    // fixed message.
                    callback.invoke(
                        SocialinApiException("-1", "Result object is null", "")
                    )
                }
                Unit
            }
        }
    }
}
