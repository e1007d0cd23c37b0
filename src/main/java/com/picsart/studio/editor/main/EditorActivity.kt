package com.picsart.studio.editor.main

import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import garteto.autotool.LazyValueSupplier
import garteto.ui.ActionCallbackDispatcher

class EditorActivity : FragmentActivity() {
    val editorViewModelHolder = lazy { EditorViewModel() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = 2131367856 })
        supportFragmentManager.addOnBackStackChangedListener { ActionCallbackDispatcher(this, 8)(null) }
    }

    override fun onPause() {
        super.onPause()
        Log.d("AppEvents", LazyValueSupplier(this, 4)() as String)
    }
}
