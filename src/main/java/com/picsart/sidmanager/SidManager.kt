/*
 * Process-wide session id: a random UUID string made on first access and reused afterwards.
 */
package com.picsart.sidmanager

import java.util.UUID

object SidManager {
    val sid = lazy { UUID.randomUUID().toString() }
}
