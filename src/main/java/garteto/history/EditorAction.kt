/*
 * Marker type for editor actions; it declares no members.
 */
package garteto.history

interface EditorAction
