/*
 * Lazily creates an instance through the class's no-argument constructor on first access.
 */
package garteto.di

import android.content.Context

object Injection {
    fun <T> inject(context: Context, type: Class<T>) = lazy { type.getDeclaredConstructor().newInstance() }
}
