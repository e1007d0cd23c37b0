/*
 * Alias for the AndroidX LifecycleOwner in this package.
 */
package garteto.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
