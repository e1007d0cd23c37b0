/*
 * Image engine that renders a bitmap with filter parameters through its GL session. It runs each
 * request as a GlRenderTask and reports itself as not CPU-only.
 */
package garteto.engine

import android.graphics.Bitmap
import com.beautify.studio.common.imageEngine.ImageEngine
import com.picsart.picore.x.RXGLSession
import com.picsart.picore.x.RXSession
import garteto.enginetasks.GlRenderTask

class GlSessionProcessor(@JvmField val session: RXGLSession) :
    ImageEngine<FilterParams>(0) {

    override fun process(bitmap: Bitmap, filter: FilterParams): Any? {
        return runTask(GlRenderTask(bitmap, filter, this))
    }

    override fun isCpuOnly(): Boolean = false

    override fun getSession(): RXSession = session
}
