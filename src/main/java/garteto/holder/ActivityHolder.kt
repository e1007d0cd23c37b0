/*
 * Empty holder class with no state or members.
 */
package garteto.holder

class ActivityHolder
