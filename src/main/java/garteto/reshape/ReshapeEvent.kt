/*
 * Three singleton events naming what to invalidate: canvas, overlay or all.
 */
package garteto.reshape

sealed class ReshapeEvent {
    object InvalidateCanvas : ReshapeEvent()
    object InvalidateOverlay : ReshapeEvent()
    object InvalidateAll : ReshapeEvent()
}
