/*
 * Holds the loading progress bar of the share link view.
 */
package com.picsart.drive.miniapp.sharelink.ui

import android.widget.ProgressBar

class ShareLinkBinding(val loadingView: ProgressBar)
