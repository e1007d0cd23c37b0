package com.picsart.challenge.activity

import androidx.fragment.app.FragmentActivity
import garteto.ui.SwitchInvoker

class ChallengesActivity : FragmentActivity() {
    val analyticsSource by lazy(SwitchInvoker(this, 14))
}
