/*
 * Items of one collection. The fragment observes count changes from a fragment-scoped
 * CollectionsViewModel and sends root clicks to a dispatcher. It also owns a
 * SaveCollectionViewModel, whose save publishes its arguments as one list. ItemsCount keeps the
 * latest value for each key.
 */
package com.picsart.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.clicklisteners.ClickDispatcher
import garteto.ui.FragmentEventHandler

class ItemsCount {
    val counts = HashMap<Any?, Any?>()

    fun update(pair: Pair<*, *>) {
        // A repeated key overwrites: updating (a, 1) then (a, 3) leaves counts[a] at 3. Null keys
        // and values are allowed.
        counts[pair.first] = pair.second
    }
}

class CollectionsViewModel : ViewModel() {
    val itemsCount = lazy { ItemsCount() }
    val countChanges = MutableLiveData<Pair<String, Int>>()
}

enum class CollectionType { PUBLIC }

class SaveCollectionViewModel {
    val saved = MutableLiveData<List<Any>>()

    fun save(collectionId: String, save: Boolean, type: String, params: CollectionsAnalyticParams, sourceScreen: String) {
        // Only method is taken from params. The list order is id, save flag, type, method, source
        // screen.
        saved.value = listOf(collectionId, save, type, params.method, sourceScreen)
    }
}

class CollectionItemsFragment : Fragment() {
    val saveViewModel = SaveCollectionViewModel()
    var collectionId = ""
    var collectionType = CollectionType.PUBLIC
    var sourceScreen = "collections"

    fun collectionsViewModel() = ViewModelProvider(this)[CollectionsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectionsViewModel().countChanges.observe(this, FragmentEventHandler(this, 5))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@CollectionItemsFragment, 18)) }
}
