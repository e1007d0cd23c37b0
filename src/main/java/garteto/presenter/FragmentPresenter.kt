/*
 * Keeps a fragment set by attach, while bind observes message events for the given fragment's
 * lifecycle and feeds each to a CallbackDispatcher holding this presenter and that fragment; bind
 * does not set the fragment field.
 */
package garteto.presenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import garteto.messages.MessageEvent
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

class FragmentPresenter {
    var fragment: Fragment? = null

    fun attach(fragment: Fragment) {
        this.fragment = fragment
    }

    fun bind(fragment: Fragment, messages: LiveData<MessageEvent>) =
        messages.observe(fragment, FunctionObserver(CallbackDispatcher(8, this, fragment)))
}
