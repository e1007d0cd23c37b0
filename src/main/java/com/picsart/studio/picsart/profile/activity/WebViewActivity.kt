/*
 * An activity whose whole content is a WebView that loads the URL passed in the intent's "url"
 * extra.
 */
package com.picsart.studio.picsart.profile.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView

class WebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes onCreate throw a NullPointerException when the extra is missing.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url")!!) })
    }
}
