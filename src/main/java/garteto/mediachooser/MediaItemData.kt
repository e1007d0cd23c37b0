/*
 * An empty class with no fields and no behavior.
 */
package garteto.mediachooser

class MediaItemData
