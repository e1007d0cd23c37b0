/*
 * Pairs a Rect with separately stored width and height values.
 */
package garteto.o5

import android.graphics.Rect

class DrawerBounds(val rect: Rect, val width: Int, val height: Int)
