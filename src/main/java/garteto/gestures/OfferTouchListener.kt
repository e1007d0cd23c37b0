/*
 * Drags the offer card horizontally with the finger and snaps it back once the gesture stops
 * moving.
 */
package garteto.gestures

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.picsart.subscription.transformable.OfferBinding
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import kotlin.jvm.internal.Ref

class OfferTouchListener(val downX: Ref.IntRef, val fragment: SubscriptionOfferHalfScreenFragment, val binding: OfferBinding) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Truncated to Int, so a down at 100.7 stores 100.
        if (event.action == MotionEvent.ACTION_DOWN) downX.element = event.x.toInt()
        // A move to 160.2 then gives 60.2; up, cancel and down reset to 0.
        binding.cardViewContainerView.translationX = if (event.action == MotionEvent.ACTION_MOVE) event.x - downX.element else 0f
        // Consumes every event so the whole gesture keeps arriving here.
        return true
    }
}
