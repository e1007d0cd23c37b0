/*
 * A premium item that has been loaded, identified by its string id.
 */
package com.picsart.chooser.api.premium.entity

class LoadedItem(val id: String)
