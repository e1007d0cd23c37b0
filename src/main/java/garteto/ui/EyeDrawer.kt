/*
 * Draws eye pairs as circles over an image and lets touch gestures pick, move and resize one eye.
 * On touch down and up, the point is hit-tested against each eye's bounding square. A hit stores
 * the eye and its pair in the drawer data and starts a short radius pulse, while a miss clears the
 * selected pair. Moves and pinches then shift and resize the selected eye in image units and
 * report each change through the callback. draw() paints every pair, using the highlight paint for
 * the selected one.
 */
package garteto.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF

import com.beautify.studio.impl.common.drawers.EyeData
import com.beautify.studio.impl.common.drawers.EyeDrawerData

import garteto.M4.MatrixUtils
import garteto.drawer.Drawer
import garteto.drawer.DrawerCallback
import garteto.gesture.GesturePoint
import garteto.v5.ClickListener
import garteto.v5.DragListener
import garteto.v5.GestureListener

class EyeDrawer(drawerData: EyeDrawerData, val listener: DrawerCallback?) :
    Drawer<EyeDrawerData>(drawerData), GestureListener,
    ClickListener, DragListener {

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val highlightPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reused by every draw call and rebuilt from the current matrix data each time, so it holds no
     * state between frames.
     */
    private val matrix = Matrix()

    /**
     * Blocks overlapping pulses; both end and cancel clear it, so a cancelled pulse never blocks
     * later ones.
     */
    private var animating = false

    init {
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.color = Color.WHITE
        outlinePaint.strokeWidth = 1f

        highlightPaint.style = Paint.Style.STROKE
        highlightPaint.strokeWidth = 1f
        highlightPaint.color = Color.parseColor("#72FFEA")
    }

    override fun onDown(gesturePoint: GesturePoint): Boolean {
        selectEye(drawerData, gesturePoint)
        return true
    }

    override fun onMove(
        previousPoint: GesturePoint,
        currentPoint: GesturePoint,
        distanceX: Float,
        distanceY: Float, pinchDistance: Float
    ): Boolean {
        if (!drawerData.enabled) return false

        drawerData.selectedPair?.selectedEye?.let {
            // Dividing the screen distance by the scale converts it to image units: at scale 2, a
            // 10 px drag moves the eye 5 units.
            val deltaX = distanceX / drawerData.matrixData.scale
            it.x += deltaX

            val deltaY = distanceY / drawerData.matrixData.scale
            it.y += deltaY

            listener?.onDataChanged(true)
        }

        return true
    }

    override fun onDragStart(previousPoint: GesturePoint, currentPoint: GesturePoint) {
    }

    override fun onDragEnd(previousPoint: GesturePoint, currentPoint: GesturePoint) {
    }

    /**
     * Selection is decided again at the release point, so a release outside every eye clears the
     * selected pair.
     */
    override fun onUp(gesturePoint: GesturePoint) {
        selectEye(drawerData, gesturePoint)
    }

    override fun onScale(
        previousPoint: GesturePoint,
        currentPoint: GesturePoint,
        scaleFactor: Float
    ): Boolean {

        if (!drawerData.enabled) return false

        drawerData.selectedPair?.selectedEye?.let {

            // A radius below minRadius is raised to it before scaling. With min 10, max 50 and
            // radius 5, a factor of 1.2 gives 12, which is accepted. A factor of 0.9 gives 9,
            // which is rejected and leaves the radius unchanged.
            val targetRadius = it.radius.coerceAtLeast(drawerData.minRadius) * scaleFactor

            if (targetRadius > drawerData.maxRadius || targetRadius < drawerData.minRadius) {
                // no update
            } else {
                it.radius = targetRadius
            }

            // The centre follows the pointer shift even when the radius change was rejected.
            val endX = it.x + (currentPoint.x - previousPoint.x) / drawerData.matrixData.scale
            val endY = it.y + (currentPoint.y - previousPoint.y) / drawerData.matrixData.scale
            it.x = endX
            it.y = endY

            listener?.onDataChanged(true)
        }

        return true
    }

    override fun onLongPress(endPoint: GesturePoint): Boolean {
        return true
    }

    override fun draw(canvas: Canvas) {
        val matrixData = drawerData.matrixData

        MatrixUtils.buildMatrix(matrix, matrixData)

        canvas.save()
        canvas.concat(matrix)

        for (pair in drawerData.eyePairs) {

            // Uses the pair type's equals, not identity.
            val selected = (pair == drawerData.selectedPair)

            val leftEye = pair.leftEye
            if (selected) {
                canvas.drawCircle(leftEye.x, leftEye.y, leftEye.radius, highlightPaint)
            } else {
                canvas.drawCircle(leftEye.x, leftEye.y, leftEye.radius, outlinePaint)
            }
            // A pair with no right eye draws a single circle.
            pair.rightEye?.let {
                if (selected) {
                    canvas.drawCircle(it.x, it.y, it.radius, highlightPaint)
                } else {
                    canvas.drawCircle(it.x, it.y, it.radius, outlinePaint)
                }
            }
        }

        // Undoes the concat so later drawing on this canvas is not transformed.
        canvas.restore()
    }

    private fun selectEye(drawerData: EyeDrawerData, point: GesturePoint) {
        // maps the point into image coordinates in place
        MatrixUtils.mapPoint(point, drawerData.matrixData)

        // The first hit wins: left before right, and earlier pairs before later ones. A point in a
        // square's corner, outside the circle, still counts as a hit.
        for (pair in drawerData.eyePairs) {
            val leftEye = pair.leftEye

            val leftEyeRect = RectF(
                leftEye.x - leftEye.radius, leftEye.y - leftEye.radius,
                leftEye.x + leftEye.radius, leftEye.y + leftEye.radius
            )

            if (leftEyeRect.contains(point.x, point.y)) {
                pair.selectedEye = leftEye
                drawerData.selectedPair = pair
                startPulseAnimation(leftEye)
                listener?.onEyeSelected()
                return
            }

            pair.rightEye?.let {

                val rightEyeRect = RectF(
                    it.x - it.radius, it.y - it.radius,
                    it.x + it.radius, it.y + it.radius
                )

                if (rightEyeRect.contains(point.x, point.y)) {
                    pair.selectedEye = it
                    drawerData.selectedPair = pair
                    startPulseAnimation(it)
                    listener?.onEyeSelected()
                    return
                }
            }
        }
        // Only the drawer's selected pair is cleared; each pair keeps its own selectedEye.
        drawerData.selectedPair = null
        listener?.onEyeDeselected()
    }

    private fun startPulseAnimation(eyeData: EyeData) {
        // While a pulse runs, a new selection still happens but gets no pulse of its own.
        if (animating) return

        val animatorSet = AnimatorSet()
        animatorSet.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                animating = false
            }

            override fun onAnimationCancel(animation: Animator) {
                animating = false
            }
        })

        // The start and end values are captured here. A radius of 30 grows to 50 over 220 ms and
        // then returns to 30, for 440 ms in all. Any pinch resize made during the pulse is
        // overwritten by the final value.
        val animatorScaleUp = ValueAnimator.ofFloat(eyeData.radius, eyeData.radius + 20)
        animatorScaleUp.duration = 220
        animatorScaleUp.addUpdateListener {
            eyeData.radius = it.animatedValue as Float
            // Fires on every animation frame so the view can redraw the changing radius.
            listener?.onEyePulseAnimation()
        }

        val animatorScaleDown = ValueAnimator.ofFloat(eyeData.radius + 20, eyeData.radius)
        animatorScaleDown.duration = 220
        animatorScaleDown.addUpdateListener {
            eyeData.radius = it.animatedValue as Float
            listener?.onEyePulseAnimation()
        }

        animatorSet.playSequentially(animatorScaleUp, animatorScaleDown)

        // Set before start so a selection arriving during the run is ignored.
        animating = true
        animatorSet.start()
    }
}
