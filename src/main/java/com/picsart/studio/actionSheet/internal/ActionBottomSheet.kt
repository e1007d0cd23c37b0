/*
 * Bottom sheet that lists action items as vertical text rows, reading them from the shared view
 * model of the parent SharePlatformFragment.
 */
package com.picsart.studio.actionSheet.internal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.picsart.studio.share.SharePlatformFragment
import garteto.actionitems.ActionItem

class ActionBottomSheet : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // Requires a SharePlatformFragment parent whose item list is already set; otherwise
            // the cast or !! throws while the view is being created.
            for (item in (requireParentFragment() as SharePlatformFragment).actionSharedViewModel.actionItems.value!!)
                // Text items show their own text, while Action items look up their title string
                // resource.
                addView(TextView(context).apply { text = when (item) { is ActionItem.Text -> item.text; is ActionItem.Action -> getString(item.title) } })
        }
}
