/*
 * Singleton analytics entry point; getInstance returns the object itself, and track forwards
 * events to the editor event tracker.
 */
package com.picsart.studio.apiv3.util

import android.content.Context
import garteto.editortracking.EditorEventTracker

object AnalyticUtils {
    fun getInstance(context: Context?) = this

    fun track(event: Any) = EditorEventTracker.track(event)
}
