/*
 * Drives a replay popup. ReplayPresenter holds fake id, state and JSON LiveData, and
 * ReplayPopupHelper observes fakeId on the activity lifecycle from construction. When invoked,
 * PopupBinder forwards replayJson to an optional observer and, on each replayState change, runs
 * the binder and then the callback.
 */
package garteto.replaypopup

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.s
import garteto.ui.FragmentEventHandler
import java.lang.ref.WeakReference

class PopupSettings(val tryButtonTitle: String)

class ReplayPresenter {
    val fakeId = MutableLiveData<String>()
    val replayState = s<Any?>()
    val replayJson = MutableLiveData<String?>()

    fun loadReplay(fakeId: String) {
        // Stores the id itself as the state value.
        replayState.value = fakeId
    }
}

class ReplayObserverBinder {
    fun createBinder(view: View, settings: PopupSettings, a: Any?, b: Any?, c: Any?): (Any?) -> Unit =
        { (view as TextView).text = settings.tryButtonTitle + " " + it }
}

class ReplayPopupHelper(activity: FragmentActivity, val popupSettings: PopupSettings) {
    /**
     * Held weakly, while lifecycleOwner below keeps a strong reference to the same activity.
     */
    val activityRef = WeakReference(activity)
    val lifecycleOwner: LifecycleOwner = activity
    val presenter = ReplayPresenter()
    val replayObserverBinder: ReplayObserverBinder? = ReplayObserverBinder()
    var historyUiBinder: ((Any?) -> Unit)? = null
    var jsonObserver: Observer<Any?>? = null
    lateinit var dialog: Dialog

    init {
        presenter.fakeId.observe(lifecycleOwner, FragmentEventHandler(this, 11))
    }

    class ReplayObserver(observer: Observer<Any?>) : Observer<Any?> by observer

    class PopupBinder(
        val owner: LifecycleOwner,
        val binder: ((Any?) -> Unit)?,
        val presenter: ReplayPresenter,
        val parent: View,
        val jsonObserver: Observer<Any?>?,
        val callback: () -> Unit
    ) : () -> Unit {
        override fun invoke() {
            presenter.replayJson.observe(owner) { jsonObserver?.onChanged(it) }
            presenter.replayState.observe(owner) {
                binder?.invoke(it)
                callback()
            }
        }
    }
}
