/*
 * Robolectric tests that drive the red-eye drawer with synthetic gestures: a view model built in
 * init connects a single-pointer detector, a pinch detector and a drawer executor to one shared
 * EyeDrawerData and selection state. Each test feeds MotionEvents and checks eye geometry,
 * selection or drawn colors. The data starts with one pair, eyes at (10, 10) and (40, 10), both
 * radius 5.
 */
package garteto.ui

import android.graphics.*
import android.view.MotionEvent.*
import com.beautify.studio.impl.common.drawers.*
import garteto.M4.*
import garteto.n5.*
import garteto.t5.*
import garteto.u5.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class EyeDrawerTest {
    private val single = SingleGestureDetector()
    private val pinch = ScaleGestureDetector()
    private val executor = DrawerExecutor()
    private val state = EyeSelectionState()
    private val eye = EyeData(10f, 10f, 5f)
    private val data = EyeDrawerData(mutableListOf(EyePairData(eye, EyeData(40f, 10f, 5f), null)), 2f, 20f)

    // Runs after the fields above, which Kotlin initializes in declaration order; the view model
    // is not kept, so tests see it only through the objects passed in.
    init {
        val animator = ViewAnimatorByRect()
        BeautifyViewModel(
            ScaleGestureStrategy(animator), TranslateGestureStrategy(), single, pinch,
            Matrix(), executor, DrawerFactory(), animator
        ).setDrawers(mapOf(DrawerType.RED_EYE to DrawerConfig(null, data, state)))
    }

    // Builds one pointer per x, y pair with ids from 0; (0, 10, 30, 10) gives two pointers.
    private fun event(action: Int, vararg xy: Float) = obtain(
        0, 0, action, xy.size / 2, Array(xy.size / 2) { PointerProperties().apply { id = it } },
        Array(xy.size / 2) { PointerCoords().apply { x = xy[2 * it]; y = xy[2 * it + 1] } },
        0, 0, 1f, 1f, 0, 0, 0, 0
    )

    private fun touch(action: Int, x: Float, y: Float = 10f) = single.onTouchEvent(event(action, x, y))

    @Test
    fun tapSelectsTheEyeWithAPulseOrDeselects() {
        touch(ACTION_UP, 11f)
        assertEquals(eye to true, data.selectedPair!!.selectedEye to state.selected)
        assertNotNull(state.redraw.value)
        touch(ACTION_UP, 90f)
        assertEquals(null to false, data.selectedPair to state.selected)
    }

    @Test
    fun dragMovesTheSelectedEye() {
        touch(ACTION_DOWN, 10f)
        touch(ACTION_MOVE, 15f, 12f)
        assertEquals(15f to 12f, eye.x to eye.y)
    }

    @Test
    fun pinchScalesTheRadiusWithinItsBounds() {
        touch(ACTION_DOWN, 10f)
        pinch.onTouchEvent(event(ACTION_POINTER_DOWN, 0f, 10f, 20f, 10f))
        pinch.onTouchEvent(event(ACTION_MOVE, 0f, 10f, 30f, 10f))
        pinch.onTouchEvent(event(ACTION_MOVE, 0f, 10f, 90f, 10f))
        // Spans go 20, 30, then 90; 5 × 30 / 20 = 7.5, the wider span leaves the radius there,
        // while x follows the 0 to 90 midpoint, 45.
        assertEquals(7.5f to 45f, eye.radius to eye.x)
    }

    @Test
    fun drawOutlinesEveryEyeHighlightingTheSelectedPair() {
        touch(ACTION_DOWN, 40f)
        data.eyePairs.add(EyePairData(EyeData(80f, 10f, 5f), null, null))
        val colors = ArrayList<Int>()
        executor.drawers[0].draw(object : Canvas() {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
                colors.add(paint.color)
            }
        })
        val highlight = Color.parseColor("#72FFEA")
        // The selected pair's two eyes must draw in the highlight color and the added unselected
        // eye in white.
        assertEquals(listOf(highlight, highlight, Color.WHITE), colors)
    }
}
