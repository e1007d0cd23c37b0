/*
 * Drawer tool modes: draw, erase, or move the image.
 */
package com.beautify.studio.impl.common.component.drawerBar

enum class ToolMode { DRAW, ERASE, MOVE }
