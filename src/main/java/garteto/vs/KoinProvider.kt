package garteto.vs

import org.koin.core.Koin
import org.koin.dsl.koinApplication
import org.koin.dsl.module

object KoinProvider {
    private var koin: Koin? = null

    fun getKoin(provider: AppContextProvider): Koin =
        koin ?: koinApplication { modules(module { single { provider.provideContext() } }) }.koin.also { koin = it }
}
