package com.picsart.picore.jninative.imageing.image

import android.graphics.Bitmap

class ImageBufferARGB8888(val bitmap: Bitmap)
