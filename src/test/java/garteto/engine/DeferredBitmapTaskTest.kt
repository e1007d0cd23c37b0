/*
 * Robolectric tests for DeferredBitmapTask, which is invoked as a function and built in two ways.
 * One form crops a bitmap into a CropState. The other captures a TextureView frame for the video
 * tutorial player fragment. The frame tests share that fragment, added to a started editor
 * activity, and use the TextureView that is the first child of its root.
 */
package garteto.engine

import android.graphics.*
import android.os.*
import android.view.*
import android.widget.*
import com.picsart.growth.videotutorial.player.*
import com.picsart.studio.editor.main.*
import garteto.callbacks2.add
import garteto.tutorialui.*
import java.io.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeferredBitmapTaskTest {
    private val fragment = Robolectric.setupActivity(EditorActivity::class.java).add(VideoTutorialPlayerFragment())
    private val view = (fragment.view as ViewGroup).getChildAt(0) as TextureView

    @Test
    fun cropsIntoCropState() {
        val state = CropState()
        // A rect from (1,1) to (3,4) on a 4×4 bitmap gives a 2×3 crop. The red pixel at (2,1)
        // therefore lands at (1,0) in the cropped image.
        DeferredBitmapTask(CropRect(1f, 1f, 3f, 4f), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { setPixel(2, 1, Color.RED) }, state)()
        val image = state.croppedImage!!.image
        assertEquals(listOf(2, 3, Color.RED), listOf(image.width, image.height, image.getPixel(1, 0)))
    }

    @Test
    fun blankFirstFrameIsRetriedIn300ms() {
        // Giving the view a surface and idling the looper lets the fragment finish its setup
        // first. An update whose frame is blank should then leave onFrameRendered null and
        // schedule a retry 300 ms after the current uptime.
        view.setSurfaceTexture(SurfaceTexture(0))
        shadowOf(Looper.getMainLooper()).idle()
        view.surfaceTextureListener!!.onSurfaceTextureUpdated(view.surfaceTexture!!)
        assertNull(fragment.playerController!!.onFrameRendered)
        assertEquals(SystemClock.uptimeMillis() + 300, shadowOf(Looper.getMainLooper()).nextScheduledTaskTime.toMillis())
    }

    @Test
    fun renderedFrameIsSaved() {
        val frame = object : TextureView(view.context) {
            // getBitmap is overridden to return one opaque red pixel, so the captured frame is not
            // blank.
            override fun getBitmap() = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        }
        // The task is expected to write the captured frame to _initial_frame in the app's files
        // directory.
        DeferredBitmapTask(fragment, 1, frame, PlayerBinding(view.parent as FrameLayout, frame))()
        assertTrue(File(view.context.filesDir, "_initial_frame").exists())
    }
}
