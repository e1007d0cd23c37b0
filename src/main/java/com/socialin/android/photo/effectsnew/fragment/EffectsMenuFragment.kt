/*
 * Effects menu fragment whose view is an ImageView. On view creation it reads a stored
 * face-visibility preference and hands it, with the view and item provider, to a SwitchLambda.
 * showSpotlight shows a tooltip over an anchor view.
 */
package com.socialin.android.photo.effectsnew.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.picsart.create.selection.ItemProvider
import garteto.callbacks.SwitchLambda
import garteto.dialogs.DialogFactory
import garteto.preferences.PreferenceStore

class EffectsMenuFragment : Fragment() {
    var item = ItemProvider(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Defaults to false when the preference has never been written.
        val visible = PreferenceStore.getPreferences(context).getBoolean("effect_use_photos_face_visible", false)
        SwitchLambda(this, 2, view, item).invoke(visible)
    }

    /**
     * True only while the fragment is attached to an activity.
     */
    fun canShowSpotlight() = isAdded

    fun supportsItem(item: ItemProvider) = item.hasFaces

    fun showSpotlight(anchor: View) {
        DialogFactory.createTooltip(null, context, anchor, getString(2132018461), null).build().show()
    }
}
