package com.picsart.studio.editor.beautify.eyeColor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.FragmentEventHandler

class EyeColorFragment : Fragment() {
    val color = MutableLiveData<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        color.observe(viewLifecycleOwner, FragmentEventHandler(this, 3))
    }

    fun refreshPreview() = requireView().invalidate()
}
