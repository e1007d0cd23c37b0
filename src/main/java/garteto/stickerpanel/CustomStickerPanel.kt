/*
 * Shows its items in a RecyclerView grid with columnCount columns. The context must be non-null or
 * construction throws. The action list and the cleanup callback are only stored.
 */
package garteto.stickerpanel

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomStickerPanel(context: Context?, columnCount: Int, val itemActions: List<String>, val onItemsCleanUp: () -> Unit) :
    RecyclerView(context!!) {
    init {
        layoutManager = GridLayoutManager(context, columnCount)
    }
}
