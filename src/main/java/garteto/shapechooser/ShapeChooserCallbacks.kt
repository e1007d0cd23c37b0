/*
 * For each chosen shape, forwards its id to the fragment's shape chooser view model for selection.
 */
package garteto.shapechooser

import com.picsart.editor.tools.domain.entity.Shape
import com.picsart.editor.tools.ui.shape.ShapeChooserFragment
import com.picsart.masker.MaskEditor

class ShapeChooserCallbacks(val kind: Int, val editor: MaskEditor, val fragment: ShapeChooserFragment) : (Shape) -> Unit {
    override fun invoke(shape: Shape) = fragment.shapeChooserViewModel().selectShape(shape.id)
}
