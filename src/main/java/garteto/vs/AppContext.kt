/*
 * Delegates to garteto.appcontext.AppContextProvider.get() for the Context.
 */
package garteto.vs

import android.content.Context
import garteto.appcontext.AppContextProvider

object AppContext {
    fun get(): Context = AppContextProvider.get()
}
