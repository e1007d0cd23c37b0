/*
 * An open base fragment for screens that change the profile and cover photos. It creates a
 * progress dialog and a ScrollView as its view, sends each upload event Bundle to a CallbackRouter
 * built with this fragment, and keeps the last profile and cover URLs. The two upload handlers
 * only store URLs. refreshPhotos must be called to publish them on photos as a two-element list.
 */
package com.picsart.studio.picsart.profile.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.CallbackRouter

open class PhotoChangeFragment : Fragment() {
    val uploadEvents = MutableLiveData<Bundle>()
    val photos = MutableLiveData<List<String?>>()
    lateinit var progressDialog: Dialog
    lateinit var scrollView: ScrollView
    var isPhotoChanged = false
    private var profilePhotoUrl: String? = null
    private var coverPhotoUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        progressDialog = Dialog(inflater.context)
        scrollView = ScrollView(inflater.context)
        return scrollView
    }

    /**
     * A subclass that overrides this must call super, or upload events are not observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        uploadEvents.observe(viewLifecycleOwner, CallbackRouter(this, 10))
    }

    fun onProfilePhotoUploaded(url: String?) {
        profilePhotoUrl = url
    }

    fun onCoverPhotoUploaded(url: String?) {
        coverPhotoUrl = url
    }

    fun refreshPhotos() {
        // The order is fixed, with the profile URL at index 0 and the cover URL at index 1. Either
        // may be null: after only a profile upload the list is [url, null].
        photos.value = listOf(profilePhotoUrl, coverPhotoUrl)
    }
}
