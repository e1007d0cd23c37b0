/*
 * Effect card events. Click carries group, style and position indices, flags, effect and SDK
 * names, extra data and an offline flag.
 */
package garteto.cardevents

sealed class EffectCardEvent {
    class Click(
        val groupIndex: Int,
        val styleIndex: Int,
        val position: Int,
        val flags: Int,
        val effectName: String,
        val sdkName: String,
        val extra: Any?,
        val offline: Boolean
    ) : EffectCardEvent()
}
