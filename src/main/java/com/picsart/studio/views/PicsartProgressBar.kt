/*
 * A ProgressBar subclass that takes only a Context and adds no behaviour of its own.
 */
package com.picsart.studio.views

import android.content.Context
import android.widget.ProgressBar

class PicsartProgressBar(context: Context) : ProgressBar(context)
