package com.beautify.studio.impl.redEye.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.presentation.BeautifySharedViewModel
import com.picsart.studio.R
import garteto.callbacks.ActionCallbacks
import garteto.ui.RedEyeCallback

class RedEyeFragment : Fragment() {
    val actionCallbacks = ActionCallbacks()

    fun sharedViewModel() = activity?.let { ViewModelProvider(it)[BeautifySharedViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return FrameLayout(context).apply {
            addView(View(context).apply { id = R.id.btn_cancel; setOnClickListener { actionCallbacks.onAbort?.invoke() } })
            addView(View(context).apply { id = R.id.btn_apply; setOnClickListener { actionCallbacks.onComplete?.invoke() } })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        RedEyeCallback(this, 0)(actionCallbacks)
    }

    override fun onResume() {
        super.onResume()
        actionCallbacks.onShow?.invoke()
    }
}
