/*
 * Lists the beautify tools, each paired with the lowercase string name it carries.
 */
package com.beautify.studio.settings.entity

enum class BeautifyTools(val toolName: String) {
    HD_PORTRAIT("hd_portrait"),
    RED_EYE_REMOVAL("red_eye_removal")
}
