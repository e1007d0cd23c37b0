/*
 * Downloads an item's image into a cache file on a background thread while a loading dialog shows,
 * then reports the file path or a failure to a PickerResultCallback on the main thread.
 */
package garteto.replay

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.picsart.image.ImageItem
import garteto.dialog.LoadingDialog
import garteto.picker.PickerResultCallback
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

open class ReplayView : Fragment() {
    /**
     * Exposed as a plain public field to Java callers rather than through getter and setter.
     */
    @JvmField
    var category = Category("")

    fun pick(item: ImageItem) {
        val dialog = LoadingDialog(requireActivity())
        dialog.show()
        val callback = PickerResultCallback(this, dialog, item)
        // Every pick writes the same cache file name, so a later pick overwrites the previous
        // file.
        val file = File(requireContext().cacheDir, "sticker.png")
        val main = Handler(Looper.getMainLooper())
        thread {
            // runCatching captures any download or write error, and both streams are closed by use
            // either way.
            val saved = runCatching { URL(item.url).openStream().use { file.outputStream().use(it::copyTo) } }
            // Posting to the main looper returns the outcome to the UI thread, where the callback
            // may touch views.
            main.post { if (saved.isSuccess) callback.onSuccess(file.path) else callback.onFailure() }
        }
    }

    class Category(@JvmField val value: String)
}
