/*
 * Computes originPayload once, on first read, using a SwitchInvoker built on this holder.
 */
package garteto.payload

import android.os.Bundle
import garteto.ui.SwitchInvoker

class PayloadHolder(val _originPayload: Bundle?) {
    val originPayload by lazy(SwitchInvoker(this, 24))
}
