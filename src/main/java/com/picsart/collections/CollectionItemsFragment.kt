package com.picsart.collections

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.FragmentEventHandler

class ItemsCount {
    val counts = HashMap<Any?, Any?>()

    fun update(pair: Pair<*, *>) {
        counts[pair.first] = pair.second
    }
}

class CollectionsViewModel : ViewModel() {
    val itemsCount = lazy { ItemsCount() }
    val countChanges = MutableLiveData<Pair<String, Int>>()
}

class CollectionItemsFragment : Fragment() {
    fun collectionsViewModel() = ViewModelProvider(this)[CollectionsViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collectionsViewModel().countChanges.observe(this, FragmentEventHandler(this, 5))
    }
}
