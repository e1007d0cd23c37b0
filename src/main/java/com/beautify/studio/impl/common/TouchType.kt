/*
 * Touch modes for BrushView: drawing, moving the image, or both.
 */
package com.beautify.studio.impl.common

enum class TouchType { DRAW, TRANSLATE, TRANSLATE_DRAW }
