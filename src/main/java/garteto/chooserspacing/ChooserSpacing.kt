/*
 * Maps a config type to spacing in dp: "compact" gives 4, anything else gives 8.
 */
package garteto.chooserspacing

object ChooserSpacing {
    fun spacingDp(configType: String) = if (configType == "compact") 4f else 8f

    class OpenConfig(val configType: String)
}
