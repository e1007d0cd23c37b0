/*
 * Runs a step on an empty engine result and requires the step to return an EngineResult.
 */
package garteto.imaging

import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import garteto.engine.EngineResult

class BitmapEngineRunner {
    fun run(step: (Any?) -> Any?) = step(EngineResult(null)) as EngineResult

    companion object {
        fun createResult(image: ImageBufferARGB8888) = EngineResult(image)
    }
}
