/*
 * Holds challenge names in LiveData. challenges is a getter, so each read builds a new
 * SwitchInvoker and invokes it.
 */
package com.picsart.challenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import garteto.ui.SwitchInvoker

class ChallengeViewModel : ViewModel() {
    val dataSource = MutableLiveData<List<String>>()
    val challenges get() = SwitchInvoker(this, 9).invoke()
}
