/*
 * Function type that receives a bitmap and returns nothing.
 */
package garteto.bitmaps

import android.graphics.Bitmap

typealias BitmapCallback = (Bitmap) -> Unit
