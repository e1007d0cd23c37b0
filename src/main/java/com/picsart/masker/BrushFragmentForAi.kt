/*
 * Brush screen for the AI flow. Brush state is produced lazily, and the view model comes from a
 * ViewModelProvider scoped to this fragment, so repeated calls return the same instance. onCreate
 * creates the progress dialog before it starts observing loading with the fragment as lifecycle
 * owner.
 */
package com.picsart.masker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import garteto.ui.CallbackRouter
import garteto.ui.SwitchInvoker

class BrushFragmentForAi : Fragment() {
    val brushState by lazy(SwitchInvoker(this, 4))
    val loading = MutableLiveData<Boolean>()
    var progressDialog: ProgressDialog? = null

    fun brushViewModel() = ViewModelProvider(this)[BrushViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(requireContext())
        loading.observe(this, CallbackRouter(this, 2))
    }
}

class ProgressDialog(context: Context) : Dialog(context) {
    fun dismissSafely() {
        // Dismisses only while showing, so calling it on a hidden dialog does nothing.
        if (isShowing) dismiss()
    }
}
