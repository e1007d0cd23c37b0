// Stands in for the picore RX graph (the image engine): nodes keep their inputs by name.
package com.picsart.picore

import com.picsart.picore.runtime.Device
import com.picsart.picore.x.RXNode

class RXGraph {
    object Factory {
        fun node(name: String, type: String, id: Long, inputNames: Array<out String?>, inputs: List<Any?>, device: Device) =
            RXNode(name, type, inputNames.map { it!! }.zip(inputs).toMap())
    }
}
