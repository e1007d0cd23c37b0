/*
 * Runs one of three background jobs chosen by an integer ID: sending push-notification-viewed
 * events through a CleverTap instance, finishing a share flow once its result arrives, or running
 * the oil-painting effect on native image buffers. In call(), the four untyped constructor
 * arguments are cast to whatever the chosen job needs, so callers must pass them in the order that
 * branch expects.
 */
package garteto.tasks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.events.EventGroup
import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import com.picsart.picore.nativeunits.NativeTaskIDProvider
import com.picsart.pieffects.EffectsContext
import com.picsart.pieffects.effect.OilPainting
import java.io.File
import java.util.concurrent.Callable
import garteto.result.TaskResult.ErrorResult
import garteto.result.TaskResult.FileResult
import garteto.buffer.NativeImageBuffer
import garteto.share.ShareController
import garteto.share.ShareDialogState
import garteto.hooks.HookConstants
import garteto.ui.ActivityChecks

/**
 * Runs one of several background tasks selected by [taskId].
 */
class EffectTaskCallable(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val taskId: Int) : Callable<Any?> {

    @Throws(Exception::class)
    override fun call(): Any? {
        // Any taskId other than 0 or 1 runs oil painting. A mismatched argument makes its as cast
        // throw, and so does a null cast to a non-null type.
        return when (taskId) {
            0 -> flushPushImpressions(firstArg as CleverTapAPI, secondArg as Context, thirdArg as String, fourthArg as String)
            1 -> copy(firstArg as ShareController, secondArg, thirdArg as Intent?, fourthArg as ShareDialogState.ShareOptionItem?)
            else -> oilpainting(firstArg as OilPainting, secondArg as ImageBufferARGB8888, thirdArg as ImageBufferARGB8888, fourthArg as NativeTaskIDProvider)
        }
    }

    private fun flushPushImpressions(cleverTap: CleverTapAPI, ctx: Context, notificationID: String, tag: String): Void? {
        // Any Exception from the CleverTap call is caught and reported under the given tag, so
        // this job never fails the Callable and always returns null.
        try {
            cleverTap.b.g.s0(ctx, EventGroup.PUSH_NOTIFICATION_VIEWED, notificationID)
        } catch (e: Exception) {
            com.clevertap.android.sdk.a.d(tag, "failed to flush push impressions on ct instance = " + cleverTap.b.a.a)
        }

        return null
    }

    /**
     * Only FileResult and ErrorResult are handled; any other result leaves the dialog open. Either
     * way the method returns true. On the FileResult path, callingActivity and shareOption must be
     * non-null or the !! assertions throw.
     */
    private fun copy(shareController: ShareController, result: Any?, callingActivity: Intent?, shareOption: ShareDialogState.ShareOptionItem?): Boolean {
        val dialogState = shareController.dialogState
        if (result is FileResult) {
            val localFile = result.data as File
            // The hook format is filled with the item's source ID, the option position and the
            // file's absolute path, in that order.
            val uri = Uri.parse(String.format(HookConstants.EDITOR_COMPONENT_TEXT_HOOK, dialogState.shareItem.data.sourceId, shareOption!!.position, localFile.absolutePath))
            callingActivity!!.data = uri

            dialogState.progressDialog.dismiss()

            val activity = dialogState.activity
            activity.startActivity(callingActivity)
            activity.finish()

        } else if (result is ErrorResult) {
            dialogState.progressDialog.dismiss()
            ActivityChecks.showErrorMessage(dialogState.activity)
        }

        return true
    }

    companion object {

        @Throws(Exception::class)
        fun oilpainting(item: OilPainting, inputBuffer: ImageBufferARGB8888, outputBuffer: NativeImageBuffer, corePicsartPool: NativeTaskIDProvider): NativeImageBuffer {
            // The factor is linear in pixel count and is not clamped. For 196608 pixels it is (0 +
            // 14) / 100 = 0.14, for 7990272 pixels it is (80 + 0) / 100 = 0.8, and larger images
            // go past 0.8.
            val size = inputBuffer.width * inputBuffer.height
            // Strength factor interpolated from the pixel count.
            var quality = ((size - 196608) * 80.0f / 7.793664E06f + (size - 7990272) * 14.0f / -7.793664E06f) / 100.0f
            if (item.effectsContext.deviceType == EffectsContext.DeviceType.LOW) {
                quality = quality * 90.0f / 100.0f
            }
            if (item.useCustomParams) {
                OilPainting.oilpainting(inputBuffer.id, outputBuffer.id, item.brushRadius.toFloat(), item.strokeLength.toFloat(), item.detail.toFloat(), item.smoothness, item.sharpness.toFloat(), 0L, true, corePicsartPool.getTaskId())
            } else {
                // At a factor of 0.8 the five defaults are 16, 32, 72, 8 and 16. On a LOW device
                // the factor first drops to 0.72.
                OilPainting.oilpainting(inputBuffer.id, outputBuffer.id, 20.0f * quality, 40.0f * quality, 90.0f * quality, 20.0f * quality / 2.0f, 20.0f * quality, 0L, true, corePicsartPool.getTaskId())
            }
            // The pool task is finished after either native call, and the same output buffer
            // passed in is returned.
            corePicsartPool.finishTask()
            return outputBuffer
        }
    }

}
