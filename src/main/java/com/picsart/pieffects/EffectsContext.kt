/*
 * Wraps a device type, LOW or HIGH, as a single immutable value.
 */
package com.picsart.pieffects

class EffectsContext(val deviceType: DeviceType) {
    enum class DeviceType { LOW, HIGH }
}
