/*
 * Activity result contract that launches the given intent unchanged. RESULT_OK maps to Success
 * with the returned data, and every other code, including RESULT_CANCELED, maps to Cancelled.
 */
package garteto.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

sealed class LoginResult {
    class Success(val data: Intent?) : LoginResult()
    object Cancelled : LoginResult()

    companion object Contract : ActivityResultContract<Intent, LoginResult>() {
        override fun createIntent(context: Context, input: Intent) = input

        override fun parseResult(resultCode: Int, intent: Intent?) =
            if (resultCode == Activity.RESULT_OK) Success(intent) else Cancelled
    }
}
