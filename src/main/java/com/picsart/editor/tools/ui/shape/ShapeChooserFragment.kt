/*
 * Shape chooser. A fragment-scoped view model holds the mask editor and the selected shape id, and
 * the fragment observes the editor from onCreate.
 */
package com.picsart.editor.tools.ui.shape

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.picsart.masker.MaskEditor
import garteto.ui.CallbackRouter

class ShapeChooserFragment : Fragment() {
    fun shapeChooserViewModel() = ViewModelProvider(this)[ShapeChooserViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shapeChooserViewModel().editor.observe(this, CallbackRouter(this, 1))
    }
}

class ShapeChooserViewModel : ViewModel() {
    val editor = MutableLiveData<MaskEditor>()
    val selectedShape = MutableLiveData<String>()

    fun selectShape(id: String) {
        // setValue must run on the main thread. Selecting the same id again still notifies
        // observers.
        selectedShape.value = id
    }
}
