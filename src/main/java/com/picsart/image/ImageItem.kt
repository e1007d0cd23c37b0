package com.picsart.image

class ImageItem(val id: Long)
