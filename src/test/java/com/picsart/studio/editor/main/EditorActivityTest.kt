package com.picsart.studio.editor.main

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EditorActivityTest {
    @Test
    fun launches() {
        val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(2131367856))
    }
}
