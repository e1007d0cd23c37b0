/*
 * Empty event type with no fields or behavior of its own.
 */
package garteto.chooser

class ChooserEvent
