/*
 * Base view model that owns one Notifier for its whole life and exposes it.
 */
package com.picsart.base

import androidx.lifecycle.ViewModel
import com.picsart.localnotification.Notifier

open class BaseViewModel : ViewModel() {
    private val notifier = Notifier()

    fun notifier() = notifier
}
