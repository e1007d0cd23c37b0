package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.studio.ShareItem
import garteto.ui.FragmentEventHandler
import garteto.ui.SwitchInvoker

class SharePlatformBinding(val titleView: View)

class SharePlatformFragment : Fragment() {
    lateinit var binding: SharePlatformBinding
    val title = MutableLiveData<String>()
    var item = ShareItem()
    val projectExporter = lazy { ProjectExporter(requireContext().cacheDir) }

    fun shareItem() = item

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SharePlatformBinding(TextView(inflater.context))
        return binding.titleView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        title.observe(viewLifecycleOwner, FragmentEventHandler(this, 1))
        view.setOnClickListener { SwitchInvoker(this, 27).invoke() }
    }
}
