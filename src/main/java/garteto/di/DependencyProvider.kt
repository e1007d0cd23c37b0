/*
 * Caches one instance per class in a process-wide map.
 */
package garteto.di

import android.content.Context
import garteto.startup.StartupController
import garteto.ui.SwitchInvoker

object DependencyProvider {
    private val instances = HashMap<Class<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context, type: Class<T>): T = instances.getOrPut(type) {
        // StartupController comes from a SwitchInvoker; any other type needs a public constructor
        // taking a Context, and it receives the application context.
        if (type == StartupController::class.java) SwitchInvoker(context, 2).invoke()
        else type.getConstructor(Context::class.java).newInstance(context.applicationContext)
    } as T
}
