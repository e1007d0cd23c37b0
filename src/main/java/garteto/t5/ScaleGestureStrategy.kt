/*
 * initControllers builds a ScaleController from the default ScaleConfig, the animator and
 * onMatrix. setImageMatrix copies the given matrix into that controller and does nothing until
 * initControllers has run.
 */
package garteto.t5

import android.graphics.Matrix
import garteto.M4.ViewAnimatorByRect
import garteto.ZR.GestureDetector

class ScaleGestureStrategy(private val animator: ViewAnimatorByRect) {
    var scaleController: ScaleController? = null

    fun initControllers(matrix: Matrix, gestureDetector: GestureDetector, onMatrix: (Matrix) -> Unit) {
        scaleController = ScaleController(ScaleConfig(), animator, onMatrix)
    }

    fun setImageMatrix(matrix: Matrix) {
        scaleController?.matrix?.set(matrix)
    }
}
