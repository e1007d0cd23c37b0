/*
 * ARGB color constants; toInt turns the Long literals into signed Int colors.
 */
package garteto.colortokens

object ColorTokens {
    object Text {
        const val primary = 0xFF1F1F1F.toInt()
    }

    object Button {
        const val secondary = 0xFFF2F2F2.toInt()
    }
}
