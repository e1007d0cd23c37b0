/*
 * Reassigning value notifies observers again with the same object, for example after it was
 * mutated in place. Main thread only.
 */
package com.picsart.extensions.android

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.update() {
    value = value
}
