// Stands in for the app store's billing service: every subscription answers unpaid.
package garteto.purchase

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import garteto.subscription.SubscribeRequest

object BillingClient {
    fun subscribe(request: SubscribeRequest): Task<SubscribeResult> = Tasks.forResult(SubscribeResult(false))
}
