/*
 * Pairs each action name with its extras bundle and passes the pair to actions.
 */
package com.picsart.localnotification

import android.os.Bundle
import androidx.lifecycle.s

class Notifier {
    val actions = s<Pair<String, Bundle>>()

    fun send(action: String, extras: Bundle) = actions.l(action to extras)
}
