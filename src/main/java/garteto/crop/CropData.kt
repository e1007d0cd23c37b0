/*
 * Crop settings: whether to apply rotation and an optional rotation angle.
 */
package garteto.crop

data class CropData(val applyRotation: Boolean, val rotationAngle: Int?)
