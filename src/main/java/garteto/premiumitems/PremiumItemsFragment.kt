/*
 * Fragment that remembers the last item passed to onItemLoaded and observes itemLoaded, whose
 * events pair a loaded item with an Int.
 */
package garteto.premiumitems

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.chooser.api.premium.entity.LoadedItem
import garteto.events.SingleEvent
import garteto.ui.ResultConsumer

class PremiumItemsFragment : Fragment() {
    val itemLoaded = MutableLiveData<SingleEvent<Pair<LoadedItem, Int>>>()
    var loadedItem: LoadedItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so events arrive only while it is started
        // and the observer is removed on destroy.
        itemLoaded.observe(this, ResultConsumer(this, 4))
    }

    fun onItemLoaded(item: LoadedItem) {
        loadedItem = item
    }
}
