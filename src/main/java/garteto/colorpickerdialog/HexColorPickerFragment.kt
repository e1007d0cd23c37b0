/*
 * Builds a hex color picker screen in code: an input field and a color circle in a LinearLayout,
 * plus a paste view hosted in a popup. Clicks on the paste view go to ClickDispatcher with this
 * fragment. The fragment keeps the selected color and its HSV values, starting from white.
 */
package garteto.colorpickerdialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class ColorPickerCircle(context: Context) : View(context) {
    var color = Color.WHITE
    /**
     * Hue, saturation and value; always three entries.
     */
    val hsv = FloatArray(3)

    fun invalidateColor() = invalidate()

    /**
     * Copies into the circle's own array; a source longer than three throws.
     */
    fun setHsv(hsv: FloatArray) = hsv.copyInto(this.hsv)
}

class HexColorPickerFragment : Fragment() {
    lateinit var hexInput: EditText
    lateinit var colorPicker: ColorPickerCircle
    lateinit var pastePopup: PopupWindow
    var selectedColor = Color.WHITE
    val hsv = FloatArray(3)
    /**
     * Accepted hex digits in both letter cases.
     */
    val hexChars = "0123456789ABCDEFabcdef"
    var origin = "editor"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        hexInput = EditText(context)
        colorPicker = ColorPickerCircle(context)
        val paste = View(context).apply { setOnClickListener(ClickDispatcher(this@HexColorPickerFragment, 29)) }
        pastePopup = PopupWindow(paste)
        return LinearLayout(context).apply {
            addView(hexInput)
            addView(colorPicker)
        }
    }
}
