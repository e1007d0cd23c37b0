/*
 * Holds an optional Switch; callers must handle null.
 */
package com.picsart.studio.editor.tool.fit

import android.widget.Switch

class FitBinding(val switchView: Switch?)
