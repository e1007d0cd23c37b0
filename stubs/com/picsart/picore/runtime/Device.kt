// Stands in for the picore engine's device choice.
package com.picsart.picore.runtime

enum class Device { Unspecified }
