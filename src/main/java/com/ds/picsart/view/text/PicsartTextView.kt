/*
 * Text view that takes its size and weight from a typography model.
 */
package com.ds.picsart.view.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.TextView
import garteto.typography.TypographyApiModel

open class PicsartTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun setTypographyApiModel(model: TypographyApiModel) {
        textSize = model.typography.sp
        // Keeps the current typeface family and changes only its weight, never italic. The
        // textSize setter above reads its value as sp.
        typeface = Typeface.create(typeface, model.fontWight.weight, false)
    }
}
