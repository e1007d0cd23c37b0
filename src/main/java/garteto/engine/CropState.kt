/*
 * Crop state whose cropped image controller stays null until assigned.
 */
package garteto.engine

import garteto.rximage.EditorController

class CropState {
    var croppedImage: EditorController? = null
}
