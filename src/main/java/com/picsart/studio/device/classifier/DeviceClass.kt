/*
 * Device tiers in the order LOW, MID, HIGH; andLower keeps, in that order, the entries for which
 * the dispatcher returns exactly true.
 */
package com.picsart.studio.device.classifier

import garteto.brush.CallbackDispatcher

enum class DeviceClass {
    LOW, MID, HIGH;

    fun andLower(): List<DeviceClass> {
        val atMost = CallbackDispatcher(this, 18)
        return entries.filter { atMost(it) == true }
    }
}
