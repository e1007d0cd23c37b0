/*
 * Returns the Koin instance registered in GlobalContext, which throws if Koin has not been
 * started.
 */
package garteto.vs

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object KoinProvider {
    fun getKoin(provider: AppContextProvider): Koin = GlobalContext.get()
}
