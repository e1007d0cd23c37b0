/*
 * Holds the application instance; get throws until application has been assigned.
 */
package garteto.appcontext

import android.app.Application

object AppContextProvider {
    lateinit var application: Application

    fun get() = application
}
