package com.picsart.image

import java.io.Serializable

class ImageItem(val url: String?) : Serializable
