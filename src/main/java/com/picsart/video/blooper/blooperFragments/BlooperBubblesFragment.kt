package com.picsart.video.blooper.blooperFragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.brush.CallbackDispatcher

class BlooperBubblesFragment : Fragment() {
    val viewModel by lazy { ViewModelProvider(requireActivity())[BlooperViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.startTimes.observe(this, CallbackDispatcher(this, 1)::invoke)
    }
}
