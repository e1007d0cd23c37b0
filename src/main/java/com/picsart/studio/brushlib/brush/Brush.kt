/*
 * Brush with a size and a settings type, either default or text.
 */
package com.picsart.studio.brushlib.brush

class Brush(val settingsType: BrushSettingsType, val size: Float) {
    enum class BrushSettingsType { DEFAULT, TEXT }
}
