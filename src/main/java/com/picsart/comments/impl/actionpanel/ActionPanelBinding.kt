/*
 * Holds the root view of the action panel.
 */
package com.picsart.comments.impl.actionpanel

import android.view.View

class ActionPanelBinding(val root: View)
