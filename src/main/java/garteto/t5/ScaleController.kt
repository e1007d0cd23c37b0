/*
 * Computes one scale factor that fits the bounds' size inside their rect, plus offsets that center
 * it. updateMatrix builds a Matrix from that and reports it through onMatrix. animateTo animates
 * from a copy of the given matrix to the stored targetData. bounds must be set before computing,
 * and targetData before animating, or the !! calls throw.
 */
package garteto.t5

import android.graphics.Matrix
import garteto.M4.MatrixData
import garteto.M4.MatrixUtils
import garteto.M4.ViewAnimatorByRect
import kotlin.math.min

class ScaleController(val config: ScaleConfig, private val animator: ViewAnimatorByRect, private val onMatrix: (Matrix) -> Unit) : GestureController() {
    var targetData: MatrixData? = null
    val currentData = MatrixData()

    fun calculateTargetData(): MatrixData {
        val rect = bounds!!.rect
        // The smaller ratio keeps both sides inside the rect. For example, a 200x100 rect and a
        // 100x100 size give scale 1 and offsets 50 and 0.
        val scale = min(rect.width().toFloat() / bounds!!.width, rect.height().toFloat() / bounds!!.height)
        return MatrixData(scale, (rect.width() - bounds!!.width * scale) / 2, (rect.height() - bounds!!.height * scale) / 2)
    }

    fun updateMatrix(matrix: Matrix) {
        MatrixUtils.buildMatrix(matrix, calculateTargetData())
        onMatrix(matrix)
    }

    fun animateTo(matrix: Matrix, duration: Long) {
        animator.animate(Matrix(matrix), Matrix().also { MatrixUtils.buildMatrix(it, targetData!!) }, duration)
    }
}
