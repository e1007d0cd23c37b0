/*
 * Challenges screen. On create it observes the share message of an activity-scoped
 * ChallengesViewModel, which also keeps the current Challenge, whose title may be null.
 */
package com.picsart.challenge.activity

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.ui.CallbackRouter
import garteto.ui.SwitchInvoker

class ChallengesActivity : FragmentActivity() {
    /**
     * Built on first access and then reused.
     */
    val analyticsSource by lazy(SwitchInvoker(this, 14))

    /**
     * ViewModelProvider returns the same instance on every call for this activity, so repeated
     * calls do not reset the model's state.
     */
    fun challengesViewModel() = ViewModelProvider(this)[ChallengesViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        challengesViewModel().shareMessage.observe(this, CallbackRouter(this, 3))
    }
}

class ChallengesViewModel : ViewModel() {
    val shareMessage = MutableLiveData<String>()
    var challenge: Challenge? = null

    fun currentChallenge() = challenge
}

class Challenge(val title: String?)
