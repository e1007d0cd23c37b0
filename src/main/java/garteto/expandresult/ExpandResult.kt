/*
 * Wraps one bitmap that may be null.
 */
package garteto.expandresult

import android.graphics.Bitmap

class ExpandResult(val bitmap: Bitmap?)
