/*
 * Image size together with its path and resolved path.
 */
package garteto.imagesource

data class ImageSource(val width: Int, val height: Int, val path: String, val resolvedPath: String)
