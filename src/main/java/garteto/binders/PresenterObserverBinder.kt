/*
 * On any change, whatever the value, hides the progress view by setting it to GONE.
 */
package garteto.binders

import android.view.View
import androidx.lifecycle.Observer

class PresenterObserverBinder(val target: Any, val kind: Int, val progress: View, val parent: View) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        progress.visibility = View.GONE
    }
}
