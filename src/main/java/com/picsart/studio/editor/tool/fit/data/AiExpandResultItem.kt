/*
 * Carries a single immutable mask ratio value.
 */
package com.picsart.studio.editor.tool.fit.data

class AiExpandResultItem(val maskRatio: Float)
