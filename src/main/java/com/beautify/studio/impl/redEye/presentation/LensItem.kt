/*
 * One detected eye: its face id, center, radius and selection flag.
 */
package com.beautify.studio.impl.redEye.presentation

class LensItem(val faceId: Int, val centerX: Float, val centerY: Float, val radius: Float, val selected: Boolean)
