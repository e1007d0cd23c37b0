/*
 * View model for mini-app tabs, set up by an optional tab key and its mini-app config.
 */
package com.picsart.maintabs.miniapp

import com.picsart.settings.models.maintab.MainTabItemMiniAppConfig

class MiniAppTabViewModel {
    data class Params(val tabKey: String?, val config: MainTabItemMiniAppConfig)
}
