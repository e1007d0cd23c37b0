/*
 * Holds optional show, abort and complete callbacks and runs the setup lambda on construction. The
 * cancel and apply views look up abort or complete only when clicked, so later assignments still
 * apply.
 */
package garteto.callbacks

import android.view.View
import android.view.ViewGroup
import com.picsart.studio.R

class ActionCallbacks(setup: ((ActionCallbacks) -> Any?)? = null) {
    var onShow: (() -> Unit)? = null
    var onAbort: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    fun addCancelApplyButtons(parent: ViewGroup) = with(parent) {
        addView(View(context).apply { id = R.id.btn_cancel; setOnClickListener { onAbort?.invoke() } })
        addView(View(context).apply { id = R.id.btn_apply; setOnClickListener { onComplete?.invoke() } })
    }

    init {
        setup?.invoke(this)
    }
}
