// Stands in for com.appsflyer.internal.j (R8-merged lambda): retries saving the first frame of the texture view.
package com.appsflyer.internal

import android.view.TextureView
import garteto.framesaver.FrameSaver

class j(val view: Any?, val kind: Int, val owner: Any?, val saver: Any?) : Runnable {
    override fun run() {
        val bitmap = (view as TextureView).bitmap ?: return
        if (FrameSaver.hasContent(bitmap)) (saver as FrameSaver).save(bitmap, "_initial_frame")
    }
}
