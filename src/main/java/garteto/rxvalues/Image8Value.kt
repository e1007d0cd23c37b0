/*
 * Divides the buffer's fill by 255 as a float, so 255 gives 1.0 and 51 gives 0.2.
 */
package garteto.rxvalues

import com.picsart.picore.jninative.imageing.image.ImageBuffer8

fun image8Value(buffer: ImageBuffer8) = buffer.fill / 255f
