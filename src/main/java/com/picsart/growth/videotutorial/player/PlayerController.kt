/*
 * Surface texture listener that ignores availability and size changes and runs an optional
 * callback after every updated frame.
 */
package com.picsart.growth.videotutorial.player

import android.graphics.SurfaceTexture
import android.view.TextureView

class PlayerController : TextureView.SurfaceTextureListener {
    var onFrameRendered: (() -> Any?)? = null

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = Unit

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning true lets the system release the surface texture after this call.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        onFrameRendered?.invoke()
    }
}
