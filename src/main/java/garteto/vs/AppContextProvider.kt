/*
 * A contract exposing a Koin container and a way to obtain a Context.
 */
package garteto.vs

import android.content.Context
import org.koin.core.Koin

interface AppContextProvider {
    val koin: Koin

    fun provideContext(): Context
}
