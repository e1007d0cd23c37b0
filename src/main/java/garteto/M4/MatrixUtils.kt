/*
 * Converts between an android Matrix and MatrixData, which holds a uniform scale plus translation,
 * and maps screen points back through that transform.
 */
package garteto.M4

import android.graphics.Matrix
import garteto.gesture.GesturePoint

object MatrixUtils {
    fun copyMatrix(source: Matrix, target: Matrix) = target.set(source)

    fun fillMatrixData(matrix: Matrix, data: MatrixData) {
        val values = FloatArray(9).also { matrix.getValues(it) }
        // Only the X scale and the translation are read; other entries, such as the Y scale or
        // skew, are ignored.
        data.scale = values[Matrix.MSCALE_X]
        data.translateX = values[Matrix.MTRANS_X]
        data.translateY = values[Matrix.MTRANS_Y]
    }

    fun buildMatrix(matrix: Matrix, data: MatrixData) {
        matrix.setScale(data.scale, data.scale)
        matrix.postTranslate(data.translateX, data.translateY)
    }

    fun mapPoint(point: GesturePoint, data: MatrixData) {
        // Inverts buildMatrix: with scale 2 and translateX 10, screen x 30 maps back to 10.
        point.x = (point.x - data.translateX) / data.scale
        point.y = (point.y - data.translateY) / data.scale
    }
}
