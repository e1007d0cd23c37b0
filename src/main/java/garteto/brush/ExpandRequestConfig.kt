/*
 * Settings for an expand request, holding an optional source image.
 */
package garteto.brush

import android.graphics.Bitmap

class ExpandRequestConfig(val image: Bitmap?)
