/*
 * Builds a media Pattern from a fill model by taking its color, else its gradient, else its image.
 * It throws IllegalArgumentException when none is set. Gradient stops go through
 * GradientStopMapping and colors through PatternMapping. An image becomes an ImageSource holding
 * two paths, one of which carries the caller's callback. The class also logs failures it receives
 * as an OnFailureListener.
 */
package garteto.fillconvert

import com.google.android.gms.tasks.OnFailureListener
import com.picsart.logger.PALog
import com.picsart.media.primitives.Pattern
import com.picsart.media.primitives.Point
import com.picsart.media.primitives.gradient.ConicGradient
import com.picsart.media.primitives.gradient.Gradient
import com.picsart.media.primitives.gradient.LinearGradient
import com.picsart.media.primitives.gradient.RadialGradient

import garteto.fillmapping.GradientStopMapping
import garteto.fillmapping.PatternMapping
import garteto.fillmodel.FillModel
import garteto.geometry.Size2D
import garteto.imagefill.ImageFillPaths
import garteto.imagesource.ImageSource

class FillModelConverter : OnFailureListener {

    // Converts an editor fill model to a media Pattern: the color is tried first, then the gradient, then the image.
    fun toPattern(fillModel: Any, callback: Function2<*, *, *>): Any {
        // Any argument that is not a FillModel fails here with ClassCastException before any field
        // is read.
        val model = fillModel as FillModel
        val color = model.color
        val pattern: Pattern
        // A non-null color wins even when a gradient or image is also set, so callers cannot mix
        // kinds.
        if (color != null) {
            val solidColor = PatternMapping.mapper.map(color)
            pattern = Pattern.fromColor(solidColor.value)
        } else {
            val editorGradient = model.gradient
            if (editorGradient != null) {
                val stopMapper = GradientStopMapping.mapper
                val linear = editorGradient.linear
                val gradient: Gradient
                if (linear != null) {
                    // Stops are mapped one by one in their original order.
                    val stops = linear.stops.map { stopMapper.map(it) }
                    val angle = linear.angle.value
                    gradient = LinearGradient(stops, angle)
                } else {
                    val radial = editorGradient.radial
                    if (radial != null) {
                        val stops = radial.stops.map { stopMapper.map(it) }
                        val center = radial.center
                        val centerPoint = Point(center.x, center.y)
                        val size = radial.size
                        val radius = Size2D(size.width, size.height)
                        gradient = RadialGradient(stops, centerPoint, radius)
                    } else {
                        // Linear is checked before radial and radial before conic, so only the
                        // first non-null kind is used and the rest are ignored.
                        val conic = editorGradient.conic
                            ?: throw IllegalArgumentException("Could not convert editor Gradient to primitive Gradient as all Gradient.linear, Gradient.radial and Gradient.conic were null. There is nothing to convert.")
                        val stops = conic.stops.map { stopMapper.map(it) }
                        val center = conic.center
                        val centerPoint = Point(center.x, center.y)
                        val angle = conic.angle.value
                        gradient = ConicGradient(stops, centerPoint, angle)
                    }
                }
                pattern = Pattern(Pattern.Type.GRADIENT, gradient = gradient)
            } else {
                // Reached only when both color and gradient are null, so an empty model throws
                // here rather than returning an empty pattern.
                val image = model.image
                    ?: throw IllegalArgumentException("Fill model could not be converted to Pattern")
                val path = ImageFillPaths.path(image)
                // The callback is used only on this path; color and gradient fills never reach it.
                val callbackPath = ImageFillPaths.pathWithCallback(image, callback)
                val height = image.height
                val width = image.width
                // ImageSource takes width before height, the reverse of the order they are read
                // above.
                val source = ImageSource(width, height, path, callbackPath)
                pattern = Pattern.fromImage(source)
            }
        }
        return pattern
    }

    override fun onFailure(exception: Exception) {
        // Logs the exception under a fixed tag with no message and does not rethrow, so the
        // failure stops here.
        PALog.d("processVideoData", null, exception)
    }

    companion object {
        // Length of text[start, end + offset).
        @JvmStatic
        fun substringLength(end: Int, offset: Int, start: Int, text: String): Int {
            // Its result equals end + offset - start, and out-of-range bounds throw: text "hello",
            // start 1, end 3, offset 1 gives subSequence(1, 4) = "ell", length 3.
            return text.subSequence(start, end + offset).toString().length
        }

        @JvmStatic
        fun logConcat(prefix: String, first: Any?, separator: String, second: Any?, tag: String) {
            // StringBuilder.append writes a null first or second as "null", so prefix "a=", null,
            // ", b=", 2 logs "a=null, b=2" under tag.
            PALog.log(tag, StringBuilder(prefix).append(first).append(separator).append(second).toString())
        }
    }
}
