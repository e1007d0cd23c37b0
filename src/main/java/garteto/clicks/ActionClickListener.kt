/*
 * On click, removes its fragment from the parent fragment manager; kind and action are only
 * stored.
 */
package garteto.clicks

import android.view.View
import androidx.fragment.app.Fragment

class ActionClickListener(val kind: Int, val action: String?, val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // commit is asynchronous and throws IllegalStateException once the host has saved its
        // state.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
    }
}
