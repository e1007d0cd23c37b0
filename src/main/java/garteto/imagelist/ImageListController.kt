/*
 * Keeps image list state (current section, items and progress flag), with static helpers that
 * update a given controller.
 */
package garteto.imagelist

import android.view.View

class ImageListController(val contentView: View?) {
    var currentState = "recent"
    var items: List<Any?> = emptyList()
    var progressShown = true

    fun setLoading(loading: Boolean) {
        progressShown = loading
    }

    companion object {
        fun setItems(controller: ImageListController, items: List<Any?>) {
            controller.items = items
        }

        fun updateEmptyState(controller: ImageListController, state: String, empty: Boolean) {
            // Needs a non-null content view; an empty list hides it with GONE, otherwise it is
            // made visible.
            controller.contentView!!.visibility = if (empty) View.GONE else View.VISIBLE
        }
    }
}
