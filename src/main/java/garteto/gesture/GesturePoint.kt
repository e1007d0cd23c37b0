/*
 * Mutable point so a gesture can update its coordinates in place.
 */
package garteto.gesture

class GesturePoint(var x: Float, var y: Float)
