/*
 * initControllers creates a plain GestureController. setImageMatrix copies the given matrix into
 * it and does nothing until initControllers has run.
 */
package garteto.t5

import android.graphics.Matrix
import garteto.ZR.GestureDetector

class TranslateGestureStrategy {
    var translateController: GestureController? = null

    fun initControllers(matrix: Matrix, gestureDetector: GestureDetector, onMatrix: (Matrix) -> Unit) {
        translateController = GestureController()
    }

    fun setImageMatrix(matrix: Matrix) {
        translateController?.matrix?.set(matrix)
    }
}
