// Stands in for a picore virtual image: resolving a pass-through node gives its input.
package com.picsart.picore.x.value.virtual

import com.picsart.picore.x.RXNode
import com.picsart.picore.x.RXValueImpl

class RXVirtualImageARGB8(node: RXNode, name: String) : RXValueImpl(node, name) {
    fun resolve() = node.inputs[name]
}
