package com.picsart.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher

enum class CollectionType { PUBLIC, PRIVATE }

class SaveCollectionViewModel {
    val saved = MutableLiveData<List<Any>>()

    fun save(collectionId: String, save: Boolean, type: String, params: CollectionsAnalyticParams, sourceScreen: String) {
        saved.value = listOf(collectionId, save, type, params.method, sourceScreen)
    }
}

class CollectionItemsFragment : Fragment() {
    val saveViewModel = SaveCollectionViewModel()
    var collectionId = ""
    var collectionType = CollectionType.PUBLIC
    var sourceScreen = "collections"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@CollectionItemsFragment, 18)) }
}
