/*
 * Writes the share item's editing data to a cache file and returns the file's path.
 */
package garteto.editing

import android.app.Activity
import com.picsart.studio.ShareItem
import java.io.File

class ShareEditingPathFunction(private val kind: Int, private val activity: Activity, private val item: ShareItem) : () -> Any? {
    override fun invoke(): Any? {
        // The name is fixed, so each call overwrites the previous file; null editing data throws.
        val file = File(activity.cacheDir, "editing_data.json")
        file.writeText(item.editingData!!)
        return file.path
    }
}
