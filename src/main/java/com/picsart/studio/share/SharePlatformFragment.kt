package com.picsart.studio.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.picsart.studio.ShareItem
import garteto.ui.SwitchInvoker

class SharePlatformFragment : Fragment() {
    var item = ShareItem()
    val projectExporter = lazy { ProjectExporter(requireContext().cacheDir) }

    fun shareItem() = item

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener { SwitchInvoker(this, 27).invoke() }
    }
}
