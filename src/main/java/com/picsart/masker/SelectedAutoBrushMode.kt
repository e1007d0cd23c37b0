/*
 * Auto-brush modes; BrushViewModel treats any non-null value as auto brush being on.
 */
package com.picsart.masker

enum class SelectedAutoBrushMode { ASSISTED }
