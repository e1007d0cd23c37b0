package com.picsart.subscription.transformable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import garteto.subscription.TrialRundownConfig

class OfferViewModel : ViewModel() {
    val config = MutableLiveData<TrialRundownConfig?>()
    val closeButton = MutableLiveData<TrialRundownConfig.CloseButton>()
    val trialState = s<Boolean?>()
    val morePlansPopup = s<String>()
    var morePlansShown = false

    fun updateCloseButton(button: TrialRundownConfig.CloseButton) {
        closeButton.value = button
    }
}
