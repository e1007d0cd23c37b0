/*
 * Library input names, each with the key it is passed under.
 */
package com.picsart.effect.core

enum class LibInputName(val key: String) {
    INPUT_IMAGE("image")
}
