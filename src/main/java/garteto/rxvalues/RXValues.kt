package garteto.rxvalues

import com.picsart.picore.x.RXValueImpl
import com.picsart.picore.x.value.virtual.RXVirtualImageARGB8

object RXValues {
    fun toVirtualImageRGBA8(value: RXValueImpl) = RXVirtualImageARGB8(value.node, value.name)
}
