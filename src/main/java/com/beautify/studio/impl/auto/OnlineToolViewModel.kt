/*
 * Pairs an ErrorMessageFactory with an errorState of ErrorScreenState exposed as read-only
 * LiveData.
 */
package com.beautify.studio.impl.auto

import androidx.lifecycle.LiveData
import androidx.lifecycle.s
import garteto.errormessage.ErrorMessageFactory
import garteto.errorstate.ErrorScreenState

class OnlineToolViewModel(val errorMessageFactory: ErrorMessageFactory) {
    val errorState: LiveData<ErrorScreenState> = s()
}
