/*
 * Content wrapper with a handled flag that starts false and is not set here.
 */
package garteto.events

class SingleEvent<T>(val content: T) {
    var handled = false
}
