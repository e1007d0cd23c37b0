/*
 * Holds a mutable card list and creates ChallengeCard objects by type.
 */
package garteto.challenges

import com.google.android.gms.tasks.Tasks
import com.picsart.studio.apiv3.model.card.ChallengeCard
import garteto.executors.AppExecutors
import garteto.tasks.MultiTaskCallable

class CardFeed(val cards: MutableList<Any>) {
    @Suppress("UNCHECKED_CAST")
    fun showTopTen(items: List<Any>?) = Tasks.call(AppExecutors.background, MultiTaskCallable(3, this, items))
        .continueWith { cards.addAll(0, it.result as List<Any>) }

    companion object {
        fun createCard(type: Int) = ChallengeCard(type)
    }
}
