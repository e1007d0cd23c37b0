/*
 * Finds the PackageType whose lowercased name equals category, so font maps to FONT but Font gives
 * null.
 */
package garteto.premiumtypes

enum class PackageType { STICKER, FONT, FRAME, BACKGROUND }

object PackageTypeMapper {
    fun fromCategory(category: String) = PackageType.entries.firstOrNull { it.name.lowercase() == category }
}
