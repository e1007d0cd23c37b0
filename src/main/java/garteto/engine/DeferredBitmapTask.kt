/*
 * Runs deferred bitmap work selected by kind. One branch crops an image into the editor's crop
 * state and returns the cropped result. The other captures the first rendered video frame, saves
 * it and returns Unit.
 */
package garteto.engine

import android.graphics.Bitmap
import android.view.TextureView
import com.picsart.growth.videotutorial.player.VideoTutorialPlayerFragment
import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import garteto.framesaver.FrameSaver
import garteto.rximage.EditorController
import garteto.rxvalues.argbImageValue
import garteto.rxvalues.crop
import garteto.rxvalues.intValue
import garteto.tutorialui.PlayerBinding

/**
 * kind:
 * 0 -> обрезка bitmap (payload) по CropRect (owner), результат сохраняется в CropState (extra)
 * иначе -> сохранение первого кадра (owner=VideoTutorialPlayerFragment, payload=TextureView, extra=PlayerBinding)
 */
class DeferredBitmapTask(
    val owner: Any?,
    val kind: Int,
    val payload: Any?,
    val extra: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val bitmap = payload as Bitmap
                val buf = argbImageValue(ImageBufferARGB8888(bitmap))
                val rect = owner as CropRect
                // toInt truncates the rectangle's float edges toward zero, so a left edge of 10.7
                // becomes 10.
                val cropped = crop(
                    buf,
                    intValue(rect.left.toInt()),
                    intValue(rect.top.toInt()),
                    intValue(rect.right.toInt()),
                    intValue(rect.bottom.toInt())
                ) as EditorController
                (extra as CropState).croppedImage = cropped
                cropped
            }
            else -> {
                val fragment = owner as VideoTutorialPlayerFragment
                fragment.playerController?.onFrameRendered = null

                val textureView = payload as TextureView
                val bmp = textureView.bitmap
                // TextureView returns a null bitmap when its surface is unavailable; then nothing
                // is saved and no retry is scheduled.
                if (bmp != null) {
                    val binding = extra as PlayerBinding
                    val context = binding.root.context.applicationContext
                    val saver = FrameSaver(context)
                    val drawn = FrameSaver.hasContent(bmp)
                    // The frame is saved under the "_initial_frame" suffix only when FrameSaver
                    // reports content. An empty frame instead schedules another attempt on the
                    // view after 300 ms, with the same fragment and saver.
                    if (drawn) {
                        saver.save(bmp, "_initial_frame")
                    }
                    if (!drawn) {
                        // повторная попытка через 300 мс
                        textureView.postDelayed(com.appsflyer.internal.j(textureView, 8, fragment, saver), 300L)
                    }
                }
                Unit
            }
        }
    }
}
