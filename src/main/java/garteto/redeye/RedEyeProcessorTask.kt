/*
 * Callable that returns the image engine's session when called, so it can be submitted to an
 * executor.
 */
package garteto.redeye

import com.beautify.studio.common.imageEngine.ImageEngine
import java.util.concurrent.Callable

class RedEyeProcessorTask(val engine: ImageEngine<*>, val kind: Int) : Callable<Any?> {
    override fun call(): Any? = engine.getSession()
}
