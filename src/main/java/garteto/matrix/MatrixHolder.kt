/*
 * Edits to matrix reach the view only when update sets it as the view's animationMatrix.
 */
package garteto.matrix

import android.graphics.Matrix
import android.view.View

class MatrixHolder(val view: View) {
    val matrix = Matrix()

    fun update() {
        view.animationMatrix = matrix
    }
}
