/*
 * Callable that renders the bitmap through the engine's session on whichever thread runs it.
 */
package garteto.enginetasks

import android.graphics.Bitmap
import com.beautify.studio.common.imageEngine.ImageEngine
import java.util.concurrent.Callable

class GlRenderTask<T>(val bitmap: Bitmap, val filter: T, val engine: ImageEngine<T>) : Callable<Any?> {
    override fun call(): Any? = engine.getSession().render(bitmap)
}
