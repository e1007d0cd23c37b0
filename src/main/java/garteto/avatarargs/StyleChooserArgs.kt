/*
 * Carries an optional session id and the Koin qualifier for the style chooser scope.
 */
package garteto.avatarargs

import org.koin.core.qualifier.named

class StyleChooserArgs(val sessionId: String?) {
    companion object {
        val scopeQualifier = named("ai_avatar_style_chooser")
    }
}
