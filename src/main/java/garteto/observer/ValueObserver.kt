/*
 * Lets this package refer to the lifecycle Observer type under the name ValueObserver.
 */
package garteto.observer

typealias ValueObserver<T> = androidx.lifecycle.Observer<T>
