// Stands in for androidx.appcompat.app.d_2, the obfuscated AlertDialog that closes from its own close button.
package androidx.appcompat.app

import android.app.Dialog
import android.content.Context
import android.view.View
import garteto.clicklisteners.ClickDispatcher

class d_2(context: Context) : Dialog(context) {
    val closeButton = View(context).apply { setOnClickListener(ClickDispatcher(this@d_2, 6)) }

    init {
        setContentView(closeButton)
    }
}
