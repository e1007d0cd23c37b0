/*
 * A shape identified by a string id.
 */
package com.picsart.editor.tools.domain.entity

class Shape(val id: String)
