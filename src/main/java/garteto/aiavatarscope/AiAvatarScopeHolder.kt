/*
 * Carries an optional session key; its Koin qualifier names the AI avatar scope.
 */
package garteto.aiavatarscope

import org.koin.core.qualifier.named

class AiAvatarScopeHolder(val sessionKey: String?) {
    companion object {
        val scopeQualifier = named("ai_avatar_scope")
    }
}
