/*
 * An immutable holder for an image path and a list of actions, read through two getter functions.
 */
package com.picsart.studio.model

class EditHistoryExtras(private val path: String, private val actions: List<Any>) {
    fun imagePath() = path

    fun actions() = actions
}
