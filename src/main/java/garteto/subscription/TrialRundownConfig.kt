/*
 * Describes the optional parts of a screen layout. Every section is nullable and defaults to null,
 * so callers must handle any missing part. The nested classes hold text with its color string,
 * title and subtitle pairs, benefits with a highlight color, and a toggle tied to a package id.
 */
package garteto.subscription

class TrialRundownConfig(
    val logoUrl: String? = null,
    val closeButton: CloseButton? = null,
    val headerText: TextConfig? = null,
    val benefits: Benefits? = null,
    val freeTrialToggle: FreeTrialToggle? = null,
    val buttonHeader: Paragraph? = null,
    val buttons: List<TextConfig>? = null,
    val morePlansPopup: String? = null,
    val seeMoreText: TextConfig? = null
) {
    data class CloseButton(val iconUrl: String?, val adjustToTranslation: Boolean = false)
    class TextConfig(val text: String, val color: String)
    class Paragraph(val title: String, val subTitle: String)
    class Benefits(val items: List<Paragraph>?, val highlightColor: Int?)
    class FreeTrialToggle(val enabled: Boolean, val packageId: String?)
}
