package com.beautify.studio.impl.common.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

open class BeautifyBaseFragment : Fragment() {
    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[BeautifySharedViewModel::class.java] }
}
