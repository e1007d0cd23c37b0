/*
 * Crop rectangle as four float edges; no ordering between them is checked.
 */
package garteto.engine

class CropRect(val left: Float, val top: Float, val right: Float, val bottom: Float)
