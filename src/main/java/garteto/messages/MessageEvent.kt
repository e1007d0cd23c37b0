/*
 * Carries the text of a single message.
 */
package garteto.messages

class MessageEvent(val text: String)
