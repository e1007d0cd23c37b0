/*
 * Keeps one view matrix in step with scale gestures, translate gestures and rect-driven
 * animations, and publishes each new matrix through matrixData. The scale strategy, the translate
 * strategy and the animator all send their matrices back through applyMatrix. updateImageSize
 * gives both controllers shared bounds, sized from the bitmap or from fallbackSize, and can
 * animate up to a target scale. setDrawers swaps the executor's drawers: it unregisters the old
 * ones from the gesture detectors, then registers the new ones under each listener interface they
 * implement.
 */
package garteto.M4

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect

import com.beautify.studio.impl.common.DrawType
import com.beautify.studio.impl.common.TouchType
import com.beautify.studio.impl.common.drawers.DrawerFactory
import com.beautify.studio.impl.common.drawers.DrawerType

import garteto.ZR.GestureDetector
import garteto.a2.MutableState
import garteto.a2.ViewModel
import garteto.n5.Drawer
import garteto.n5.DrawerExecutor
import garteto.o5.DrawerBounds
import garteto.r4.FallbackSize
import garteto.t5.ScaleConfig
import garteto.t5.ScaleGestureStrategy
import garteto.t5.TranslateGestureStrategy
import garteto.u5.ScaleGestureDetector
import garteto.u5.SingleGestureDetector
import garteto.v5.ClickListener
import garteto.v5.DragListener
import garteto.v5.GestureListener
import garteto.v5.LongPressListener
import garteto.vs.AppContext
import garteto.vs.AppContextProvider
import garteto.vs.KoinProvider

class BeautifyViewModel(
    private val scaleGestureStrategy: ScaleGestureStrategy,
    private val translateGestureStrategy: TranslateGestureStrategy,
    private val singleGestureDetector: SingleGestureDetector,
    private val scaleGestureDetector: ScaleGestureDetector,
    private val viewMatrix: Matrix,
    private val drawerExecutor: DrawerExecutor,
    private val drawerFactory: DrawerFactory,
    private val viewAnimatorByRect: ViewAnimatorByRect
) : ViewModel(), AppContextProvider {
    /**
     * In updateImageSize the bitmap's dimensions win over fallbackSize.
     */
    var bitmap: Bitmap? = null
    var fallbackSize: FallbackSize? = null
    private val gestureDetector: GestureDetector = GestureDetector()
    private val scaleConfig = ScaleConfig()
    /**
     * matrixData exposes this same instance, so observers see every matrix that applyMatrix
     * publishes.
     */
    private val matrixLiveData: MutableState<Matrix> = MutableState()
    val matrixData: MutableState<Matrix> = matrixLiveData
    /**
     * Every drawer built in setDrawers gets this event, and observers receive it through
     * drawersInvalidateEvents.
     */
    private val drawersInvalidateRequest: LiveEvent<Unit> = LiveEvent()
    private val matrixCopy = Matrix()
    private var touchType: TouchType = TouchType.TRANSLATE
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var drawType: DrawType = DrawType.DISABLE

    val drawersInvalidateEvents: LiveEvent<Unit> = drawersInvalidateRequest


    /**
     * Each detector first gets its own fresh GestureDetector. Both strategies are then bound to
     * viewMatrix and the shared gestureDetector field, and animation updates are routed into
     * applyMatrix.
     */
    init {
        singleGestureDetector.setGestureDetector(GestureDetector())
        scaleGestureDetector.setGestureDetector(GestureDetector())

        initGestureControllers(gestureDetector)
        translateGestureStrategy.initControllers(viewMatrix, gestureDetector) { applyMatrix(it) }

        viewAnimatorByRect.add(object : OnAnimationChangeListener {
            override fun onAnimationStart(startMatrix: Matrix) = Unit

            override fun onAnimationUpdate(matrix: Matrix) {
                applyMatrix(matrix)
            }

            override fun onAnimationEnd(finalMatrix: Matrix) = Unit
        })
    }

    private fun initGestureControllers(gestureDetector: GestureDetector) {
        scaleGestureStrategy.initControllers(viewMatrix, gestureDetector) { applyMatrix(it) }
    }

    /**
     * The values are copied into viewMatrix, so it never aliases the argument. The argument object
     * itself is what gets published.
     */
    private fun applyMatrix(matrix: Matrix) {
        val values = FloatArray(9)
        matrix.getValues(values)
        viewMatrix.setValues(values)
        viewMatrix.getValues(FloatArray(9))
        matrixLiveData.set(matrix)
    }


    /**
     * The view rect starts at the origin. The image size falls back to 0 when neither bitmap nor
     * fallbackSize is set.
     */
    fun updateImageSize(width: Int, height: Int, animate: Boolean) {
        val rect = Rect(0,0, width, height)
        val w = bitmap?.width ?: fallbackSize?.width ?: 0
        val h = bitmap?.height ?: fallbackSize?.height ?: 0
        val drawerBounds = DrawerBounds(rect, w, h)

        val scaleController = scaleGestureStrategy.scaleController
        val translateController = translateGestureStrategy.translateController
        scaleController?.bounds = drawerBounds
        translateController?.bounds = drawerBounds

        // Sync the controller's matrix with viewMatrix, compute the target, and record the current
        // scale so the two can be compared.
        if (animate) {
            scaleController?.let {
                MatrixUtils.copyMatrix(viewMatrix, it.matrix)
                it.targetData = it.calculateTargetData()
                MatrixUtils.fillMatrixData(it.matrix, it.currentData)

                // Elvis binds tighter than <, so a null target scale is compared against
                // config.minScale. Example: current 0.5 against target 1.0 animates, while a NaN
                // or infinite target never does.
                if ((it.targetData?.scale?.isNaN() != true && it.targetData?.scale?.isInfinite() != true) && it.currentData.scale < it.targetData?.scale ?: it.config.minScale) {
                    it.animateTo(viewMatrix, 300)
                }
            }
        } else {
                // Without animation the scale controller applies its update to viewMatrix
                // directly.
                scaleController?.updateMatrix(viewMatrix)
        }
    }

    /**
     * Any running rect animation stops feeding applyMatrix.
     */
    fun stopAnimation() {
        viewAnimatorByRect.removeAll()
    }

    /**
     * Both strategies take the matrix before it is published, so later gestures start from the
     * same state.
     */
    fun setImageMatrix(matrix: Matrix) {
        scaleGestureStrategy.setImageMatrix(matrix)
        translateGestureStrategy.setImageMatrix(matrix)
        applyMatrix(matrix)
    }

    /**
     * Old drawers are detached first, so a drawer that is reused or dropped is not registered
     * twice.
     */
    fun setDrawers(data: Map<DrawerType, DrawerConfig>) {
        val drawers = arrayListOf<Drawer>()
        drawerExecutor.drawers.forEach {
            if (it is GestureListener) singleGestureDetector.removeGestureListener(it)
            if (it is DragListener) singleGestureDetector.removeDragListener(it)
            if (it is LongPressListener) singleGestureDetector.removeLongPressListener(it)
            if (it is DragListener) singleGestureDetector.removeDragListener(it)
            if (it is ClickListener) scaleGestureDetector.removeClickListener(it)
        }

            // When putOrUpdateDrawer returns null, that type gets no drawer. Types missing from
            // data also end up without one.
            data.entries.forEach { (type, config) ->
                drawerFactory.putOrUpdateDrawer(type, config.createData, config.drawerData, config.callback, drawersInvalidateRequest)?.also { drawer ->
                    if (drawer is GestureListener) singleGestureDetector.addGestureListener(drawer)
                    if (drawer is LongPressListener) singleGestureDetector.addLongPressListener(drawer)
                    if (drawer is DragListener) singleGestureDetector.addDragListener(drawer)
                    if (drawer is ClickListener) scaleGestureDetector.addClickListener(drawer)
                    drawers.add(drawer)
                }
            }

        // The previous list is emptied before the new one replaces it.
        drawerExecutor.drawers.clear()
        drawerExecutor.drawers = drawers
    }

    /**
     * Koin is resolved on each access through KoinProvider, with this object as the provider.
     */
    override val koin
        get() = KoinProvider.getKoin(this)

    /**
     * Returns the application-wide context from AppContext.
     */
    override fun provideContext(): Context {
        return AppContext.get()
    }

}
