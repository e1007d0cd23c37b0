/*
 * Holds two value classes: a tool request with untyped params and mask, and an image size.
 */
package garteto.toolresult

data class ToolRequest(val toolName: String, val params: Any?, val mask: Any?, val type: Int)

data class ImageSize(val width: Int, val height: Int)
