/*
 * Lists effect cards as blank frame rows and reports each row click through SwitchLambda with the
 * card, the holder and the clicked view.
 */
package garteto.effectcards

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import garteto.callbacks.SwitchLambda

class EffectCardAdapter(private val cards: List<EffectCardData>, private val onEvent: (Any?) -> Any?) :
    RecyclerView.Adapter<EffectCardAdapter.CardViewHolder>() {
    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CardViewHolder(FrameLayout(parent.context))

    override fun getItemCount() = cards.size

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // Uses the position captured at bind time, so a row moved without rebinding reports the
        // card it was bound to.
        holder.itemView.setOnClickListener { SwitchLambda(onEvent, 9, cards[position], holder).invoke(it) }
    }
}
