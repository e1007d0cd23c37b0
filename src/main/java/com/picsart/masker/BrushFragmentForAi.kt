package com.picsart.masker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.CallbackRouter

class BrushFragmentForAi : Fragment() {
    val loading = MutableLiveData<Boolean>()
    var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressDialog = ProgressDialog(requireContext())
        loading.observe(this, CallbackRouter(this, 2))
    }
}

class ProgressDialog(context: Context) : Dialog(context) {
    fun dismissSafely() {
        if (isShowing) dismiss()
    }
}
