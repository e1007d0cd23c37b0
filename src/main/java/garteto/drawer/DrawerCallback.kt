/*
 * Listener for drawer data changes, eye selection changes and the eye pulse animation.
 */
package garteto.drawer

interface DrawerCallback {
    fun onDataChanged(changed: Boolean)

    fun onEyeSelected()

    fun onEyeDeselected()

    fun onEyePulseAnimation()
}
