package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.FragmentEventHandler

class SharePlatformBinding(val titleView: View)

class SharePlatformFragment : Fragment() {
    lateinit var binding: SharePlatformBinding
    val title = MutableLiveData<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SharePlatformBinding(TextView(inflater.context))
        return binding.titleView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title.observe(viewLifecycleOwner, FragmentEventHandler(this, 1))
    }
}
