/*
 * OverlayView's draw type starts as DISABLE and changes only through setDrawType; the binding just
 * holds that overlay view.
 */
package garteto.redeye

import android.content.Context
import android.view.View
import com.beautify.studio.impl.common.DrawType

class OverlayView(context: Context) : View(context) {
    var drawType = DrawType.DISABLE
        private set

    fun setDrawType(type: DrawType) {
        drawType = type
    }
}

class FragmentRedEyeBinding(val overlayView: OverlayView)
