package garteto.challenges

import com.google.android.gms.tasks.Tasks
import com.picsart.studio.apiv3.model.card.ChallengeCard
import garteto.tasks.MultiTaskCallable
import java.util.concurrent.Executors

class CardFeed(val cards: MutableList<Any>) {
    @Suppress("UNCHECKED_CAST")
    fun showTopTen(items: List<Any>?) = Tasks.call(Executors.newSingleThreadExecutor(), MultiTaskCallable(3, this, items))
        .continueWith { cards.addAll(0, it.result as List<Any>) }

    companion object {
        fun createCard(type: Int) = ChallengeCard(type)
    }
}
