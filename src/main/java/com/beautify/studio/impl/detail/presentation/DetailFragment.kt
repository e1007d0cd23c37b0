package com.beautify.studio.impl.detail.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.FragmentEventHandler

class DetailViewModel : ViewModel() {
    val showHint = MutableLiveData<Any>()

    fun showMessage(context: Context, message: String, long: Boolean) =
        Toast.makeText(context, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

class DetailFragment : Fragment() {
    fun detailViewModel() = ViewModelProvider(this)[DetailViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailViewModel().showHint.observe(this, FragmentEventHandler(this, 4))
    }
}
