/*
 * Robolectric test that runs a 2×2 bitmap through GlSessionProcessor with a new RXGLSession and
 * default FilterParams. It expects the returned Bitmap to keep the red pixel at (1,1).
 */
package garteto.engine

import android.graphics.*
import com.picsart.picore.x.RXGLSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GlSessionProcessorTest {
    @Test
    fun processRendersThroughTheSession() {
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { setPixel(1, 1, Color.RED) }
        val out = GlSessionProcessor(RXGLSession()).process(bitmap, FilterParams()) as Bitmap
        assertEquals(Color.RED, out.getPixel(1, 1))
    }
}
