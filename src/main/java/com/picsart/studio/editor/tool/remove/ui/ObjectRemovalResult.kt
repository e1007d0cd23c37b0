/*
 * Carries a removal result's status as a string.
 */
package com.picsart.studio.editor.tool.remove.ui

class ObjectRemovalResult(val status: String)
