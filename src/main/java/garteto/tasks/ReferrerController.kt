/*
 * Listens for the install-referrer connection and records its state in the shared Status object. A
 * successful setup marks the connection live, starts a task on AppExecutors.background and keeps
 * that Task in referrer. A disconnect only clears the flag.
 */
package garteto.tasks

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import garteto.executors.AppExecutors

class ReferrerController(val client: InstallReferrerClient, val state: State) : InstallReferrerStateListener {
    var referrer: Task<Any?>? = null

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // Any other response code leaves both the status and referrer untouched, so referrer stays
        // null unless setup has succeeded.
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            state.status.referrerConnected = true
            referrer = Tasks.call(AppExecutors.background, MultiTaskCallable(0, this, client))
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        state.status.referrerConnected = false
    }

    class State(val config: Config, val status: Status)

    class Config(val logTag: String)

    class Status {
        var referrerConnected = false
    }
}
