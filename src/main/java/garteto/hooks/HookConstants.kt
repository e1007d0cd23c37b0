/*
 * Editor text hook template filled with a source id, an integer position and a path.
 */
package garteto.hooks

object HookConstants {
    const val EDITOR_COMPONENT_TEXT_HOOK = "picsart://editor?component=text&source-id=%s&position=%d&path=%s"
}
