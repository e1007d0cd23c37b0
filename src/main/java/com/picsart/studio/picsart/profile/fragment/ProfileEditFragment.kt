/*
 * Extends the photo change screen with a LiveData for the save result and a message view placed
 * inside the inherited ScrollView.
 */
package com.picsart.studio.picsart.profile.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import garteto.ui.CallbackRouter

class ProfileEditFragment : PhotoChangeFragment() {
    val saveResult = MutableLiveData<Boolean>()
    lateinit var messageView: MessageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling super keeps the inherited observer for upload events.
        super.onViewCreated(view, savedInstanceState)
        messageView = MessageView(view.context)
        // The ScrollView from onCreateView has no children yet, and a ScrollView accepts only one
        // direct child.
        scrollView.addView(messageView)
        saveResult.observe(viewLifecycleOwner, CallbackRouter(this, 11))
    }
}

/**
 * showMessage sets the text and makes the view visible in one call.
 */
class MessageView(context: Context) : TextView(context) {
    fun showMessage(message: String) {
        text = message
        visibility = VISIBLE
    }
}
