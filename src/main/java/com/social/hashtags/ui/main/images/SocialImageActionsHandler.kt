/*
 * Holds a nullable loading dialog reference for image actions, initially null.
 */
package com.social.hashtags.ui.main.images

import android.app.Dialog

class SocialImageActionsHandler {
    var loadingDialog: Dialog? = null
}
