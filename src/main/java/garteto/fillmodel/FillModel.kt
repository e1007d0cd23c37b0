/*
 * Fill description with an optional color string, gradient or image; each gradient kind is
 * optional and carries stops made of a color string and a position. Nothing here requires exactly
 * one choice to be set.
 */
package garteto.fillmodel

class FillModel(val color: String? = null, val gradient: Gradient? = null, val image: Image? = null) {
    class Gradient(val linear: Linear? = null, val radial: Radial? = null, val conic: Conic? = null)
    class Linear(val stops: List<Stop>, val angle: Angle)
    class Radial(val stops: List<Stop>, val center: Center, val size: Size)
    class Conic(val stops: List<Stop>, val center: Center, val angle: Angle)
    class Stop(val color: String, val position: Float)
    class Angle(val value: Float)
    class Center(val x: Float, val y: Float)
    class Size(val width: Float, val height: Float)
    class Image(val path: String, val width: Int, val height: Int)
}
