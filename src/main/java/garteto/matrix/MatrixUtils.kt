/*
 * Both methods copy the values of the first matrix into the second.
 */
package garteto.matrix

import android.graphics.Matrix

object MatrixUtils {
    fun applyTo(matrix: Matrix, data: Matrix) = data.set(matrix)

    fun applyMatrix(matrix: Matrix, data: Matrix) = data.set(matrix)
}
