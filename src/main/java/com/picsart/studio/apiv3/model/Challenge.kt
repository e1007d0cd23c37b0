/*
 * Challenge with a string id; REPLAY is its only listed type.
 */
package com.picsart.studio.apiv3.model

class Challenge(val id: String) {
    enum class Type { REPLAY }
}
