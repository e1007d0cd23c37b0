/*
 * Declares an empty OnlineToolFactory class with no members or state.
 */
package com.picsart.editor.domain.entity.online

class OnlineToolFactory
