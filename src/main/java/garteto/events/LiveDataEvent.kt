/*
 * Generic wrapper carrying one content value for LiveData delivery.
 */
package garteto.events

class LiveDataEvent<T>(val content: T)
