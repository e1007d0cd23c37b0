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

class ActionCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val flag = value as Boolean
                val viewModel = first as OnlineToolExecutionViewModel
                val toolState = viewModel.toolState()

                val holder = third as AiToolsHolderViewModel
                (toolState as s<Any?>).e(
                    second as LifecycleOwner,
                    ToolObservers.FunctionObserver(IndexedCallback(holder, 28))
                )

                if (!flag && holder.previewState.shouldRestorePreview()) {
                    val result = viewModel.resultCache.latestResult()
                    if (result != null) {
                        holder.resultPreview.show(result.bitmap)
                        holder.hasRestoredResult = true
                    }
                }
                Unit
            }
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
            2 -> {
                val srcBuffer = image8Value(first as ImageBuffer8)
                val view = second as EffectAction.Apply.Single?
                val renderer: EffectPreview = third as EffectPreview.Ready
                val img = view?.effect
                val virtual =
                    if (view != null && img != null) img.outputImage() else renderer.sourceImage
                compose(renderer.sourceImage, virtual, srcBuffer)
            }
            3 -> {
                val element = value as View
                val data = first as AdOfferState.Content
                val aspectRatio =
                    data.isRewarded || data.loadState is AdLoadState.Error
                val parseBuilder = second as AdOfferDialogController
                val view1 = element.findViewById<PicsartTextView>(2131366039)!!
                view1.setTypographyApiModel(
                    TypographyModel(Typography.T5, FontWights.MEDIUM)
                )
                view1.setTextColor(ColorTokens.Text.primary)
                view1.text = data.title

                val moduleType = data.toolId
                val activity = parseBuilder.activityRef.get()
                val navController = third as AdOfferSheet

                if (activity != null) {
                    val watchButtonParent =
                        element.findViewById<View>(2131367850) as PicsartButton
                    watchButtonParent.setIcon(
                        DrawableResources.load(activity, 2131233860),
                        isPrimary = true
                    )
                    watchButtonParent.text = data.watchButtonText
                    watchButtonParent.setOnClickListener(
                        WatchAdClickListener(aspectRatio, parseBuilder, moduleType, navController)
                    )

                    val watchSubscribeButton =
                        element.findViewById<View>(2131367360) as PicsartButton
                    val drawable = DrawableResources.load(activity, 2131233526)
                    watchSubscribeButton.setButtonColor(ColorTokens.Button.secondary)
                    watchSubscribeButton.setIcon(drawable)
                    watchSubscribeButton.text = data.subscribeButtonText
                    watchSubscribeButton.setOnClickListener(
                        IndexedClickListener(parseBuilder, 4, moduleType, navController)
                    )
                }

                // ✅ Обработчик закрытия диалога
                val dialog = navController.dialog
                if (dialog != null) {
                    dialog.setOnDismissListener(
                        AdOfferDismissListener(parseBuilder, data)
                    )
                }

                // ✅  слушатель для обработки закрытия/Crossclick
                navController.parentFragmentManager
                    .setFragmentResultListener(
                        "closeButtonClick",
                        navController.viewLifecycleOwner,
                        io.sentry.android.core.e_2(18, parseBuilder, data)
                    )
                Unit
            }
            4 -> {
                val exp = value as SocialinApiException
                val host = first as ReplayFragment
                val errorMessage =
                    exp.localizedMessage ?: "Failed to UNFOLLOW @${(second as ViewerUser).username}"
                ToastUtils.show(0, third as FragmentActivity, errorMessage)
                if (errorMessage.contains("User with specified key doesn")) {
                    handleMissingUser(
                        host.viewLifecycleOwner
                    )
                }
                Unit
            }
            5 -> {
                val callback = value as SliderListener
                val followService = first as AdjustController
                val api = third as AdjustParam
                callback.onValueChanging = ValueChangingHandler(followService, second as (Any?) -> Unit, api)
                callback.onEnd = ValueChangeEndHandler(followService, api)
                Unit
            }
            6 -> {
                val exp = value as SocialinApiException

                val errorMessage =
                    exp.localizedMessage ?: "Failed to UNFOLLOW @${(first as ViewerUser).username}"
                val holderRef = second as WeakReference<*>
                val activity = holderRef.get() as Activity?
                ToastUtils.show(0, activity, errorMessage)
                if (errorMessage.contains("User with specified key doesn") && activity != null) {
                    handleMissingUser(
                        activity as FragmentActivity
                    )
                }
                val error = third as FollowHandlers.FinishAction
                error.run()
                Unit
            }
            else -> {
                val action = SocialAction.LIKE_IMAGE
                val key = first as Response<*>?
                val callback = third as ((Throwable) -> Unit)
                val rawBody = key?.body() as StatusResponse?

                if (key != null && rawBody != null) {
                    if (rawBody.status != "error" && key.isSuccessful) {
                        val dat = ImageBrowserPresenter(
                            ResponseStatus.SUCCESS,
                            action,
                            rawBody.reason ?: "",
                            rawBody.message ?: ""
                        )
                        (second as ((Any?) -> Unit)).invoke(dat)
                    } else {
                        callback.invoke(
                            SocialinApiException(
                                rawBody.status,
                                rawBody.message,
                                rawBody.reason
                            )
                        )
                    }
                } else {
                    callback.invoke(
                        SocialinApiException("-1", "Result object is null", "")
                    )
                }
                Unit
            }
        }
    }
}
