/*
 * On construction, observes width error messages for the owner's lifecycle and passes each one to
 * a ResultConsumer built on this binding.
 */
package garteto.resize

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import garteto.ui.ResultConsumer

class ResizeInputBinding(val tvErrorWidth: TextView, owner: LifecycleOwner, widthError: LiveData<String?>) {
    init {
        widthError.observe(owner, ResultConsumer(this, 8))
    }
}
