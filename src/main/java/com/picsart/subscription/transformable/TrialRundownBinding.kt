/*
 * Builds the trial rundown layout in code as one vertical LinearLayout. Each property initialiser
 * creates a view and appends it to root, so the on-screen order is the order of declaration. It
 * runs from the logo and header, through four rows of image, title and subtitle, to the button
 * header, the buttons container, the toggle and the see-more text.
 */
package com.picsart.subscription.transformable

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

class TrialRundownBinding(context: Context) {
    /**
     * root must be declared first, because every later initialiser calls add and add uses root.
     * Moving root lower would leave it uninitialised when add runs.
     */
    val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    val logo = add(ImageView(context))
    val header = add(TextView(context))
    val img1 = add(ImageView(context))
    val title1 = add(TextView(context))
    val subTitle1 = add(TextView(context))
    val img2 = add(ImageView(context))
    val title2 = add(TextView(context))
    val subTitle2 = add(TextView(context))
    val img3 = add(ImageView(context))
    val title3 = add(TextView(context))
    val subTitle3 = add(TextView(context))
    val img4 = add(ImageView(context))
    val title4 = add(TextView(context))
    val subTitle4 = add(TextView(context))
    val buttonHeaderView = add(ButtonHeaderView(context))
    val buttonsContainer = add(LinearLayout(context))
    val toggleView = add(Switch(context))
    val seeMoreTxtView = add(TextView(context))

    /**
     * Returns the same view with its concrete type, so each property keeps that type.
     */
    private fun <V : View> add(view: V) = view.also { root.addView(it) }
}
