// Stands in for com.facebook.appevents.r, the shrunk helper that joins a text and a class name.
package com.facebook.appevents

object r {
    fun m(type: Class<*>, text: String) = text + type.simpleName
}
