/*
 * Shows a hint dialog as soon as the fragment is created. Its view model is scoped to the
 * activity, so every fragment that resolves it from the same activity gets the same instance.
 */
package com.picsart.video.blooper.blooperFragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.brush.CallbackDispatcher
import garteto.dialog.HintDialog

class SentenceDeleteHintFragment : Fragment() {
    val viewModel by lazy { ViewModelProvider(requireActivity())[BlooperViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HintDialog(requireContext(), CallbackDispatcher(this, 2)).show()
    }
}
