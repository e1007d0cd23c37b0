package com.beautify.studio.impl.redEye.presentation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.beautify.studio.impl.common.errorHandling.ApplyHandler
import com.beautify.studio.impl.common.errorHandling.ApplyType
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import garteto.ui.ActionCallbackDispatcher

class RedEyeFragment : BeautifyBaseFragment() {
    val applyHandler = ApplyHandler(this)
    val applyType = MutableLiveData<ApplyType>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyType.observe(this, ActionCallbackDispatcher(this, 0)::invoke)
    }
}
