/*
 * showMenu builds a new PopupMenu on each call, anchored to the view, with one item per shape name
 * in list order.
 */
package garteto.shapes

import android.view.View
import android.widget.PopupMenu

class ShapeCatalog(val shapes: List<String>) {
    companion object {
        fun showMenu(catalog: ShapeCatalog, anchor: View, tag: String) {
            val menu = PopupMenu(anchor.context, anchor)
            catalog.shapes.forEach { menu.menu.add(it) }
            menu.show()
        }
    }
}
