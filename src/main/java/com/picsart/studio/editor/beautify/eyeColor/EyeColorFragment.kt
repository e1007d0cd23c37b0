package com.picsart.studio.editor.beautify.eyeColor

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class EyeColorView(context: Context, val listener: Any, val bitmap: Bitmap) : View(context) {
    val lensItems = arrayListOf(LensItem())
}

class EyeColorFragment : Fragment() {
    lateinit var eyeColorView: EyeColorView
    lateinit var addLensButton: View
    lateinit var eyeSelectButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        eyeColorView = EyeColorView(context, this, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        addLensButton = View(context).apply { setOnClickListener(ClickDispatcher(this@EyeColorFragment, 10)) }
        eyeSelectButton = View(context).apply { isSelected = true }
        return LinearLayout(context).apply {
            addView(eyeColorView)
            addView(addLensButton)
            addView(eyeSelectButton)
        }
    }
}
