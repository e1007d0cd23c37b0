/*
 * Starts a subscription purchase and handles the result. A completed purchase sets RESULT_OK and
 * finishes the activity; any other result shows a short toast that names the product.
 */
package com.picsart.payment.impl.subscription.ui

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import garteto.purchase.BillingClient
import garteto.purchase.SubscribeResult
import garteto.subscription.SubscribeRequest
import garteto.ui.CallbackDispatcher

class ShopSubscribeActivity : FragmentActivity() {
    fun subscribe(request: SubscribeRequest) =
        BillingClient.subscribe(request).addOnSuccessListener(CallbackDispatcher(11, this, request)::invoke)

    companion object {
        fun onSubscribeResult(activity: ShopSubscribeActivity?, request: SubscribeRequest, result: SubscribeResult) {
            if (result.isPurchased) {
                activity?.setResult(RESULT_OK)
                activity?.finish()
            } else {
                Toast.makeText(activity, "Subscription to ${request.productId} was not completed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
