// Stands in for a picore RX graph node: its outputs are virtual images over it.
package com.picsart.picore.x

import com.picsart.picore.runtime.RType
import com.picsart.picore.x.value.virtual.RXVirtualImageARGB8

class RXNode(val name: String, val type: String, val inputs: Map<String, Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun <T> outputValue(name: String, type: RType) = RXVirtualImageARGB8(this, name) as T

    companion object {
        fun generateName(element: StackTraceElement) = "${element.methodName}:${element.lineNumber}"
    }
}
