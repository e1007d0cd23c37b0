/*
 * Alias mapping Observer in this package to ValueObserver.
 */
package garteto.lifecycle

typealias Observer<T> = ValueObserver<T>
