/*
 * A space with a string id and a display name.
 */
package com.picsart.spaces

class SpaceEntity(val id: String, val name: String)
