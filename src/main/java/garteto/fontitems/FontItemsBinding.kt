/*
 * Holds a font list RecyclerView already given a vertical LinearLayoutManager.
 */
package garteto.fontitems

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FontItemsBinding(context: Context) {
    val itemsList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
}
