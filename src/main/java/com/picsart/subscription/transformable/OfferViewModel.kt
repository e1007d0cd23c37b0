/*
 * A ViewModel for an offer screen. It holds the trial rundown config, the close button and the
 * half-screen config as LiveData, and several s values. It also has two plain fields: a
 * more-plans-shown flag and an expiration date.
 */
package com.picsart.subscription.transformable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import garteto.offer.OfferHalfScreenConfig
import garteto.subscription.TrialRundownConfig
import java.util.Date

class OfferViewModel : ViewModel() {
    val config = MutableLiveData<TrialRundownConfig?>()
    val closeButton = MutableLiveData<TrialRundownConfig.CloseButton>()
    val trialState = s<Boolean?>()
    val morePlansPopup = s<String>()
    /**
     * A plain field, so changing it notifies no observer.
     */
    var morePlansShown = false
    val halfScreenConfig = MutableLiveData<OfferHalfScreenConfig>()
    var expirationDate: Date? = null
    val offerEvents = s<Boolean>()

    fun updateCloseButton(button: TrialRundownConfig.CloseButton) {
        // setValue must run on the main thread.
        closeButton.value = button
    }
}
