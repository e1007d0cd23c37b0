// Stands in for a picore RX graph value: a named output of a node.
package com.picsart.picore.x

open class RXValueImpl(val node: RXNode, val name: String)
