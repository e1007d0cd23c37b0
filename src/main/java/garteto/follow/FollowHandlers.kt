/*
 * Retrofit callbacks for follow actions: replies go to ActionCallback, network failures become
 * SocialinApiException errors, and unfollow builds an error handler holding the user, a weak
 * activity reference and a FinishAction.
 */
package garteto.follow

import android.app.Activity
import com.picsart.exceptions.SocialinApiException
import com.picsart.user.model.ViewerUser
import garteto.callbacks2.ActionCallback
import garteto.socialresponse.StatusResponse
import java.lang.ref.WeakReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FollowHandlers {
    fun statusCallback(onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?) = object : Callback<StatusResponse> {
        override fun onResponse(call: Call<StatusResponse>?, response: Response<StatusResponse>?) {
            // Retrofit calls onResponse for any HTTP reply, including error codes, so the raw
            // response goes to ActionCallback with both handlers.
            ActionCallback(response, 7, onSuccess, onError)(null)
        }

        override fun onFailure(call: Call<StatusResponse>?, t: Throwable) {
            // Code "-1" is used when no HTTP reply arrived.
            onError(SocialinApiException("-1", t.message, ""))
        }
    }

    fun unfollowCallback(user: ViewerUser, activity: Activity, onSuccess: (Any?) -> Any?) =
        statusCallback(onSuccess, ActionCallback(user, 6, WeakReference(activity), FinishAction(user)))

    class FinishAction(private val user: ViewerUser) : Runnable {
        // Clears the user's pending request flag.
        override fun run() = user.setRequestPending(false)
    }
}
