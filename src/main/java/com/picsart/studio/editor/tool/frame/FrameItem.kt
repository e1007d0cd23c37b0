/*
 * Stores a frame's scaled size and its position-and-rotation transform.
 */
package com.picsart.studio.editor.tool.frame

class FrameItem(val scaledWidth: Int, val scaledHeight: Int, val transform: Transform) {
    class Transform(val x: Float, val y: Float, val rotation: Float)
}
