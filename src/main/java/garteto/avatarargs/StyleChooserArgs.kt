package garteto.avatarargs

import garteto.avatarflow.AvatarFlowSession
import org.koin.core.qualifier.named
import org.koin.dsl.module

class StyleChooserArgs(val sessionId: String?) {
    companion object {
        val scopeQualifier = named("ai_avatar_style_chooser")
        val module = module { scope(scopeQualifier) { scoped { AvatarFlowSession() } } }
    }
}
