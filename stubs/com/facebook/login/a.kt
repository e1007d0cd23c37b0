// Stands in for com.facebook.login.a, the merged runnable that shows a text on the view it was posted to.
package com.facebook.login

import android.view.View
import android.widget.TextView

class a(val target: Any?, val kind: Int, val view: View, val text: String?) : Runnable {
    override fun run() {
        (view as TextView).text = text
    }
}
