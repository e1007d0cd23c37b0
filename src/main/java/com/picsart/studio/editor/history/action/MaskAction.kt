/*
 * Wraps a mask bitmap; only mask is kept as a property.
 */
package com.picsart.studio.editor.history.action

import android.graphics.Bitmap

class MaskAction(val mask: Bitmap, name: String, category: String, blendMode: String, opacity: Int, type: String, sessionId: String)
