/*
 * Shows one browser image in a SimpleDraweeView held by an ImageBrowserPage, then wires state
 * LiveData to dispatchers once the view exists. onCreateView must run before onViewCreated,
 * because the second observer captures page. Both observers are tied to viewLifecycleOwner, so
 * they stop when the view is destroyed and are added again for a new view. UiActions keeps only
 * the most recently dispatched action.
 */
package com.picsart.imagebrowser.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.imagebrowser.navigation.ImageBrowserNavigator
import com.picsart.imagebrowser.ui.ImageBrowserState
import com.picsart.imagebrowser.ui.ImageBrowserUiAction
import garteto.browserpage.ImageBrowserPage
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class UiActions {
    val last = MutableLiveData<ImageBrowserUiAction>()

    fun dispatch(action: ImageBrowserUiAction) {
        last.value = action
    }
}

class ImageBrowserItemFragment : Fragment() {
    var navigator: ImageBrowserNavigator? = ImageBrowserNavigator()
    val uiActions = UiActions()
    val openState = MutableLiveData<ImageBrowserState>()
    val saveState = MutableLiveData<ImageBrowserState>()
    var source: String? = "feed"
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var page: ImageBrowserPage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        page = ImageBrowserPage(SimpleDraweeView(requireContext()))
        return page.imageView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The current source value is passed here, so a later change to the source field does not
        // reach this dispatcher.
        openState.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(19, this, source)))
        saveState.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(20, page, this)))
    }
}
