/*
 * Data model identified only by id, so equal ids mean equal models.
 */
package garteto.profilemedia

data class ProfileMediaUiModel(val id: String)
