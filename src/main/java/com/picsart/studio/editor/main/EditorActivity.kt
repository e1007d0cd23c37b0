package com.picsart.studio.editor.main

import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

class EditorActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = 2131367856 })
    }
}
