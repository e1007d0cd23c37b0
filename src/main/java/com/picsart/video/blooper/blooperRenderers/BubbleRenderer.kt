/*
 * Keeps a fixed id while the bubble it shows can be swapped.
 */
package com.picsart.video.blooper.blooperRenderers

class BubbleRenderer(val id: String, var item: Bubble) {
    fun updateItem(item: Bubble) {
        this.item = item
    }
}
