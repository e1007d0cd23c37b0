/*
 * The generated text screen is a FrameLayout with a loading view whose clicks go to a dispatcher.
 * complete posts the action, prompt and loading flag to the parent FragmentManager under the key
 * "generated_text". GeneratedTextViewModel only holds the current prompt.
 */
package com.picsart.studio.editor.tools.addobjects.text.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import garteto.clicklisteners.ClickDispatcher

class GeneratedTextBinding(val root: FrameLayout, val loading: View)

class GeneratedTextViewModel {
    var prompt = ""
}

class GeneratedTextFragment : Fragment() {
    lateinit var binding: GeneratedTextBinding
    val viewModel = GeneratedTextViewModel()

    fun complete(action: Int, prompt: String, isLoading: Boolean) =
        parentFragmentManager.setFragmentResult("generated_text", bundleOf("action" to action, "prompt" to prompt, "loading" to isLoading))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GeneratedTextBinding(FrameLayout(requireContext()), View(requireContext()))
        binding.root.addView(binding.loading)
        binding.root.setOnClickListener(ClickDispatcher(this, 16))
        return binding.root
    }
}
