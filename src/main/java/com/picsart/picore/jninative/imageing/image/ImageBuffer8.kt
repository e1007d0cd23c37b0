/*
 * Plain holder for a buffer's width, height and fill value.
 */
package com.picsart.picore.jninative.imageing.image

class ImageBuffer8(val width: Int, val height: Int, val fill: Int)
