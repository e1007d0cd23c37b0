/*
 * A binding that holds an optional description text view.
 */
package com.picsart.subscription.transformable

import android.widget.TextView

class RadioButtonBinding(val descriptionView: TextView?)
