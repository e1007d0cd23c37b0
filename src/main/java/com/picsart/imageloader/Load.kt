/*
 * Extension that shows an image by parsing the string into a Uri and handing it to setImageURI.
 */
package com.picsart.imageloader

import android.net.Uri
import android.widget.ImageView

fun ImageView.load(url: String) = setImageURI(Uri.parse(url))
