/*
 * Panel modes with their string value; TEXT maps to "text".
 */
package com.picsart.studio.editor.tool.remove.ui

enum class ObjectRemovalPanelMode(val value: String) { TEXT("text") }
