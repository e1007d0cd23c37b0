// Stands in for the Play Store's install referrer service behind InstallReferrerClient: connects at once and
// answers with the referrer it holds; a closed connection fails as the dead service does.
package com.android.installreferrer.api

import android.os.Bundle
import android.os.RemoteException

class StoreReferrerClient(private val referrer: String) : InstallReferrerClient() {
    private var ready = false

    override fun isReady() = ready

    override fun startConnection(listener: InstallReferrerStateListener) {
        ready = true
        listener.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK)
    }

    override fun endConnection() {
        ready = false
    }

    override fun getInstallReferrer(): ReferrerDetails {
        if (!ready) throw RemoteException("service disconnected")
        return ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }
}
