/*
 * Launches the editor activity under Robolectric, checks that a view with the given id exists, and
 * prints the whole view tree to standard output.
 */
package com.picsart.studio.editor.main

import android.view.*
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class EditorActivityTest {
    // Prints one line per view, indented two spaces per depth, then recurses into every child of a
    // ViewGroup. For example, an id-less TextView showing Hi at depth 1 prints as `  TextView #-1
    // "Hi"`.
    private fun show(view: View, depth: Int = 0) {
        println("  ".repeat(depth) + view.javaClass.simpleName + " #" + view.id + ((view as? TextView)?.let { " \"${it.text}\"" } ?: ""))
        if (view is ViewGroup) (0 until view.childCount).forEach { show(view.getChildAt(it), depth + 1) }
    }

    @Test
    fun launches() {
        val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(2131367856))
        show(activity.window.decorView)
    }
}
