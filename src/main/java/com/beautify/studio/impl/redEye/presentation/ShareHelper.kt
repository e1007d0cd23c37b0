package com.beautify.studio.impl.redEye.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri

class ShareHelper {
    fun share(activity: Activity, imageSource: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(imageSource))
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
