/*
 * Builds chooser arguments by copying a given Bundle and adding the image path, action count, type
 * and touch-point name.
 */
package garteto.chooserconfigs

import android.os.Bundle
import com.picsart.chooser.MediaChooserTouchPoint
import com.picsart.studio.model.EditHistoryExtras

object ChooserConfigFactory {
    fun create(
        extras: EditHistoryExtras,
        imagePath: String,
        actionCount: Int,
        preset: Any?,
        args: Bundle,
        type: String,
        touchPoint: MediaChooserTouchPoint
    ) = Bundle(args).apply {
        // Writing onto the copy leaves args untouched; keys in args with these names are replaced.
        putString("image_path", imagePath)
        putInt("action_count", actionCount)
        putString("type", type)
        putString("touch_point", touchPoint.name)
    }
}
