/*
 * Alias letting ContextCompat be used under the ColorCompat name.
 */
package garteto.compat

typealias ColorCompat = androidx.core.content.ContextCompat
