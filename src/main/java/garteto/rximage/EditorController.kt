/*
 * Holds the Bitmap that an editor works on.
 */
package garteto.rximage

import android.graphics.Bitmap

class EditorController(val image: Bitmap)
