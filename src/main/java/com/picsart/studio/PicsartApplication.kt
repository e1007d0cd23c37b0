package com.picsart.studio

import android.app.Application
import garteto.aiavatarscope.AiAvatarScopeHolder
import garteto.aiavatarservice.AiAvatarService
import garteto.appcontext.AppContextProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

class PicsartApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextProvider.application = this
        startKoin { modules(module { scope(AiAvatarScopeHolder.scopeQualifier) { scoped { AiAvatarService() } } }) }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
