/*
 * Robolectric tests for FillModelConverter. Its toPattern turns a FillModel into a Pattern from a
 * colour, a linear, radial or conic gradient, or an image, and throws when none of these is
 * usable. Hex stop colours are expected as parsed colour ints, with positions, angles, centres and
 * sizes copied across. The converter also acts as a Task failure listener that logs the error, and
 * it offers static text helpers.
 */
package garteto.fillconvert

import android.graphics.Color
import com.google.android.gms.tasks.Tasks
import com.picsart.media.primitives.*
import com.picsart.media.primitives.gradient.*
import garteto.fillmodel.FillModel
import garteto.fillmodel.FillModel.*
import garteto.geometry.Size2D
import garteto.imagesource.ImageSource
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class FillModelConverterTest {
    private val converter = FillModelConverter()
    // The resolver tags each path with the image width. The expected ImageSource therefore shows
    // both the plain path and the resolved "/fill.png@8".
    private val resolve: (String, FillModel.Image) -> String = { path, image -> "$path@${image.width}" }
    private val stops = listOf(Stop("#FF0000", 0f), Stop("#0000FF", 1f))
    // The same two stops as colour ints, expected unchanged in every gradient kind.
    private val mapped = listOf(GradientStop(Color.RED, 0f), GradientStop(Color.BLUE, 1f))

    private fun convert(model: FillModel) = converter.toPattern(model, resolve) as Pattern

    @Test
    fun solidColor() {
        // A colour wins over an image when both are set.
        assertEquals(Pattern.fromColor(Color.GREEN), convert(FillModel(color = "#00FF00", image = FillModel.Image("a", 1, 1))))
    }

    @Test
    fun gradients() {
        val linear = convert(FillModel(gradient = FillModel.Gradient(linear = FillModel.Linear(stops, Angle(45f))))).gradient as LinearGradient
        assertEquals(mapped to 45f, linear.stops to linear.angle)
        val radial = convert(FillModel(gradient = FillModel.Gradient(radial = FillModel.Radial(stops, Center(1f, 2f), FillModel.Size(3f, 4f))))).gradient as RadialGradient
        assertEquals(Triple(mapped, Point(1f, 2f), Size2D(3f, 4f)), Triple(radial.stops, radial.center, radial.radius))
        val conic = convert(FillModel(gradient = FillModel.Gradient(conic = FillModel.Conic(stops, Center(5f, 6f), Angle(90f))))).gradient as ConicGradient
        assertEquals(Triple(mapped, Point(5f, 6f), 90f), Triple(conic.stops, conic.center, conic.angle))
    }

    @Test
    fun imageAndErrors() {
        assertEquals(Pattern.fromImage(ImageSource(8, 6, "/fill.png", "/fill.png@8")), convert(FillModel(image = FillModel.Image("/fill.png", 8, 6))))
        // A Gradient with no kind set, and a FillModel with nothing set, must both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { convert(FillModel(gradient = FillModel.Gradient())) }
        assertThrows(IllegalArgumentException::class.java) { convert(FillModel()) }
    }

    @Test
    fun logsTaskFailure() {
        val error = IllegalStateException("decode")
        // The converter serves as the OnFailureListener. Once the looper runs it, the exception
        // should be logged exactly once under the processVideoData tag.
        Tasks.forException<Unit>(error).addOnFailureListener(converter)
        ShadowLooper.idleMainLooper()
        assertEquals(error, ShadowLog.getLogsForTag("processVideoData").single().throwable)
    }

    @Test
    fun textHelpers() {
        assertEquals(3, FillModelConverter.substringLength(3, 1, 1, "abcdef"))
        // The last argument is the tag, and the four parts before it join into "size 2x3".
        FillModelConverter.logConcat("size ", 2, "x", 3, "fill")
        assertEquals("size 2x3", ShadowLog.getLogsForTag("fill").single().msg)
    }
}
