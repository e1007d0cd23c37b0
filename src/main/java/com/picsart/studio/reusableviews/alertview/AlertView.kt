/*
 * A dialog whose content is a single retry view, with its clicks going to a ClickDispatcher built
 * with the dialog. It also holds an optional retry callback and an AlertActionListener, which
 * publishes the chosen action type through LiveData.
 */
package com.picsart.studio.reusableviews.alertview

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher

enum class AlertActionType { RETRY }

class AlertActionListener {
    val action = MutableLiveData<AlertActionType>()

    fun onAction(type: AlertActionType) {
        // setValue must run on the main thread; LiveData throws on any other thread.
        action.value = type
    }
}

class AlertView(context: Context) : Dialog(context) {
    var onRetryClick: (() -> Unit)? = null
    val actionListener = AlertActionListener()
    val retryButton = View(context).apply { setOnClickListener(ClickDispatcher(this@AlertView, 1)) }

    init {
        setContentView(retryButton)
    }
}
