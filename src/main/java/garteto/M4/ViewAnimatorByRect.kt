/*
 * Animates between two matrices by linearly interpolating their nine values, notifying every
 * registered listener at start, on each frame and at the end.
 */
package garteto.M4

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Matrix

class ViewAnimatorByRect {
    private val changeListeners = ArrayList<OnAnimationChangeListener>()
    private var animator: ValueAnimator? = null

    fun add(listener: OnAnimationChangeListener) = changeListeners.add(listener)

    fun removeAll() {
        // cancel still triggers the end listener, so listeners get onAnimationEnd before the list
        // is cleared.
        animator?.cancel()
        changeListeners.clear()
    }

    fun animate(from: Matrix, to: Matrix, duration: Long) {
        val start = FloatArray(9).also { from.getValues(it) }
        val end = FloatArray(9).also { to.getValues(it) }
        // Listeners are removed before cancel, so the old run does not report an end when a new
        // animation replaces it.
        animator?.removeAllListeners()
        animator?.cancel()
        changeListeners.forEach { it.onAnimationStart(from) }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration).apply {
            addUpdateListener { animation ->
                val values = FloatArray(9) { start[it] + (end[it] - start[it]) * animation.animatedFraction }
                val matrix = Matrix().apply { setValues(values) }
                changeListeners.forEach { it.onAnimationUpdate(matrix) }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = changeListeners.forEach { it.onAnimationEnd(to) }
            })
            start()
        }
    }
}
