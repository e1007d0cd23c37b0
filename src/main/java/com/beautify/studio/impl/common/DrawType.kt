/*
 * Declares drawing modes and the single face-detection tool key.
 */
package com.beautify.studio.impl.common

enum class DrawType { DISABLE, DRAWERS }

enum class FaceDetectionToolKey { RedEye }
