/*
 * Immutable mask description: name, category, blend mode, opacity and type.
 */
package com.picsart.studio.editor.tool.mask

class Mask(val name: String, val category: String, val blendMode: String, val opacity: Int, val type: Int)
