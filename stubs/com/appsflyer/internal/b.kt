// Stands in for AppsFlyer's obfuscated success listener: runs the task it holds on success.
package com.appsflyer.internal

import com.google.android.gms.tasks.OnSuccessListener

class b(private val task: Runnable, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) = task.run()
}
