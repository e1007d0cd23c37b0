/*
 * Opens the system image picker for a result, carrying the chooser config and the analytics fields
 * as intent extras.
 */
package com.picsart.chooser

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

enum class MediaChooserTouchPoint { CHALLENGE_ADD_PHOTO }

class ChooserAnalyticsData(val origin: String?, val sid: String, val source: String)

class ChooserNavigator {
    fun open(fragment: Fragment, config: Bundle, data: ChooserAnalyticsData, requestCode: Int) {
        // The config extras are added first, so origin, sid and source override any keys of the
        // same name in config.
        val intent = Intent(Intent.ACTION_PICK).setType("image/*").putExtras(config)
            .putExtra("origin", data.origin).putExtra("sid", data.sid).putExtra("source", data.source)
        fragment.startActivityForResult(intent, requestCode)
    }
}
