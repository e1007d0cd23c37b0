/*
 * A profile fragment forwards selected-media events to a CallbackRouter, while its view model
 * copies a header's content into a mutable item list through a LiveData.
 */
package garteto.profilefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.profilemedia.ProfileMediaUiModel
import garteto.ui.CallbackRouter

class ProfileFragmentHolder : Fragment() {
    val contentViewModel by lazy { ViewModelProvider(this)[ProfileContentViewModel::class.java] }
    val selectedMediaEvents = MutableLiveData<ProfileMediaUiModel?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        selectedMediaEvents.observe(viewLifecycleOwner, CallbackRouter(this, 8))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
}

class ProfileContentViewModel : ViewModel() {
    var selectedMedia: ProfileMediaUiModel? = null
    var headerItem: HeaderItem? = null
    val contentState = ContentState()
    private val content = MutableLiveData<List<ProfileMediaUiModel>>()

    fun loadContent(refresh: Boolean) {
        if (refresh) contentState.data.items.clear()
        // If headerItem or its content is null, return exits before value is set, so a refresh
        // call then only empties the list.
        content.value = headerItem?.content ?: return
    }

    fun observeContent(owner: LifecycleOwner) {
        // Removing observers first keeps repeated calls from stacking observers for the same
        // owner.
        content.removeObservers(owner)
        // Each update replaces the list contents rather than appending to them.
        content.observe(owner) { contentState.data.items.run { clear(); addAll(it) } }
    }
}

class HeaderItem(val content: List<ProfileMediaUiModel>?)

class ContentState {
    val data = ContentData()
}

class ContentData {
    val items = mutableListOf<ProfileMediaUiModel>()
}
