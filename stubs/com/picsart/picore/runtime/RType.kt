// Stands in for the picore engine's value types.
package com.picsart.picore.runtime

enum class RType { Image_RGBA_8888, Image_ARGB_8888 }
