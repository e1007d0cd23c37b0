/*
 * Keeps the latest visibility passed to onVisibilityChanged, starting as visible.
 */
package garteto.mediachooser

class HalfChooserPresenter {
    var visible = true

    fun onVisibilityChanged(visible: Boolean) {
        this.visible = visible
    }
}
