/*
 * Nests config, images and plan images; PlanImages.resolve returns dark in dark mode and light
 * otherwise, and either may be null.
 */
package garteto.planimages

class ToolSettingsHolder(val config: Config) {
    class Config(val images: Images)

    class Images(val plan: PlanImages)
}

class PlanImages(val light: String?, val dark: String?) {
    fun resolve(isDarkMode: Boolean) = if (isDarkMode) dark else light
}
