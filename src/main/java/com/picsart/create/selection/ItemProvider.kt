/*
 * Carries whether the item has faces.
 */
package com.picsart.create.selection

class ItemProvider(val hasFaces: Boolean)
