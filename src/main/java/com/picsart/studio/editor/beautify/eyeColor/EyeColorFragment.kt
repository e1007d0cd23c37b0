/*
 * Eye color editor built in code. onCreateView creates an eye color view drawn over a newly
 * created ARGB_8888 bitmap and starting with one lens item, an add-lens button whose clicks go to
 * a click dispatcher, and an eye button that starts selected. It then places all three in a
 * LinearLayout. Once the view exists, color changes are observed on the view lifecycle.
 */
package com.picsart.studio.editor.beautify.eyeColor

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher
import garteto.ui.FragmentEventHandler

class EyeColorView(context: Context, val listener: Any, val bitmap: Bitmap) : View(context) {
    val lensItems = arrayListOf(LensItem())
}

class EyeColorFragment : Fragment() {
    val color = MutableLiveData<Int>()
    /**
     * These lateinit views are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eyeColorView: EyeColorView
    lateinit var addLensButton: View
    lateinit var eyeSelectButton: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        eyeColorView = EyeColorView(context, this, Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        addLensButton = View(context).apply { setOnClickListener(ClickDispatcher(this@EyeColorFragment, 10)) }
        // Starts selected, so the eye button shows its selected state before any tap.
        eyeSelectButton = View(context).apply { isSelected = true }
        return LinearLayout(context).apply {
            addView(eyeColorView)
            addView(addLensButton)
            addView(eyeSelectButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        color.observe(viewLifecycleOwner, FragmentEventHandler(this, 3))
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, such as before
     * onCreateView or after the view is destroyed.
     */
    fun refreshPreview() = requireView().invalidate()
}
