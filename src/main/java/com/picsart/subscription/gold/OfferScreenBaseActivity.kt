/*
 * An open base activity with a LiveData for the screen version type; HALF is the only value of
 * that type.
 */
package com.picsart.subscription.gold

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

open class OfferScreenBaseActivity : FragmentActivity() {
    val screenVersion = MutableLiveData<ScreenVersionType>()

    enum class ScreenVersionType { HALF }
}
