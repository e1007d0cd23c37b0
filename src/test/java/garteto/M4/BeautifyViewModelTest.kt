/*
 * Drives BeautifyViewModel with real gesture strategies, a 100-by-50 bitmap and the Robolectric
 * main looper. It checks how the model fits the image to a view, applies matrices, and registers
 * or replaces drawers. The helpers read the horizontal scale back from the matrixData value, so
 * every scale assertion depends on that value being set.
 */
package garteto.M4

import android.graphics.*
import android.os.Looper
import android.view.MotionEvent
import com.beautify.studio.impl.common.drawers.*
import garteto.n5.DrawerExecutor
import garteto.t5.*
import garteto.u5.*
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeautifyViewModelTest {
    /**
     * The same animator instance is passed both to ScaleGestureStrategy and to the view model.
     */
    private val animator = ViewAnimatorByRect()
    private val single = SingleGestureDetector()
    private val executor = DrawerExecutor()
    private val vm = BeautifyViewModel(
        ScaleGestureStrategy(animator), TranslateGestureStrategy(), single, ScaleGestureDetector(),
        Matrix(), executor, DrawerFactory(), animator
    ).apply { bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888) }

    /**
     * Index 0 of Matrix.getValues is MSCALE_X. The !! fails the test if matrixData has no value
     * yet.
     */
    private fun scale() = FloatArray(9).also { vm.matrixData.value!!.getValues(it) }[0]

    /**
     * The expected 4 equals the width ratio 400/100, which is the smaller of it and the height
     * ratio 400/50 = 8. Idling 400 ms lets posted animation work run. Stopping straight after
     * starting is expected to leave the identity scale of 1.
     */
    private fun fit(animate: Boolean, stop: Boolean = false): Float {
        vm.updateImageSize(400, 400, animate)
        if (stop) vm.stopAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        return scale()
    }

    private fun down(x: Float) = single.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10f, 0))

    @Test
    fun imageIsFittedToTheView() = assertEquals(4f, fit(false))

    @Test
    fun fittingIsAnimated() = assertEquals(4f, fit(true))

    @Test
    fun stoppedAnimationKeepsTheMatrix() = assertEquals(1f, fit(true, true))

    @Test
    fun imageMatrixIsApplied() {
        vm.setImageMatrix(Matrix().apply { setScale(2f, 2f) })
        assertEquals(2f, scale())
    }

    @Test
    fun drawersAreRegisteredAndReplaced() {
        val state = EyeSelectionState()
        val eyes = EyeDrawerData(mutableListOf(EyePairData(EyeData(10f, 10f, 5f), null, null)), 2f, 20f)
        vm.setDrawers(mapOf(DrawerType.RED_EYE to DrawerConfig(null, eyes, state)))
        down(10f)
        vm.setDrawers(emptyMap())
        down(90f)
        assertEquals(true to 0, state.selected to executor.drawers.size)
    }

    @Test
    fun providesTheAppContextAndKoin() =
        assertEquals(RuntimeEnvironment.getApplication() to GlobalContext.get(), vm.provideContext() to vm.koin)
}
