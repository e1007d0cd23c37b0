/*
 * Holds the chosen share option as a string.
 */
package garteto.sharestate

class ShareState(val option: String)
