package com.picsart.studio.reusableviews.alertview

import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher

enum class AlertActionType { RETRY }

class AlertActionListener {
    val action = MutableLiveData<AlertActionType>()

    fun onAction(type: AlertActionType) {
        action.value = type
    }
}

class AlertView(context: Context) : View(context) {
    var onRetryClick: (() -> Unit)? = null
    val actionListener = AlertActionListener()

    init {
        setOnClickListener(ClickDispatcher(this, 1))
    }
}
