/*
 * Mutable position and radius of one eye.
 */
package com.beautify.studio.impl.common.drawers

class EyeData(var x: Float, var y: Float, var radius: Float)
