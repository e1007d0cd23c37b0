/*
 * Wraps an engine's ARGB image buffer, which may be null.
 */
package garteto.engine

import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888

class EngineResult(val image: ImageBufferARGB8888?)
