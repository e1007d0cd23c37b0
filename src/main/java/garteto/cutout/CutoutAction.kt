/*
 * Editor history action holding a cutout result bitmap and an optional brush bitmap.
 */
package garteto.cutout

import android.graphics.Bitmap
import garteto.history.EditorAction

class CutoutAction(val bitmap: Bitmap, val brushData: Bitmap?) : EditorAction
