/*
 * Sealed image source; a placeholder is given by resource id.
 */
package garteto.imageloading

sealed class ImageSource {
    sealed class Placeholder : ImageSource() {
        class Resource(val resId: Int) : Placeholder()
    }
}
