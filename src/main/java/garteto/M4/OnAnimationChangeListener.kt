/*
 * Callbacks that receive the matrix at an animation's start, on each update, and at its end.
 */
package garteto.M4

import android.graphics.Matrix

interface OnAnimationChangeListener {
    fun onAnimationStart(startMatrix: Matrix)

    fun onAnimationUpdate(matrix: Matrix)

    fun onAnimationEnd(finalMatrix: Matrix)
}
