/*
 * Extension that installs a click listener wrapping a nullable action in ClickDispatcher.
 */
package garteto.clicklisteners

import android.view.View

fun View.onClick(action: ((View) -> Unit)?) = setOnClickListener(ClickDispatcher(action, 17))
