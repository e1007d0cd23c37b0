/*
 * Style chooser whose args start from null and whose session is built once, on first read.
 */
package com.picsart.editor.aiavatar.styleChooser

import androidx.fragment.app.Fragment
import garteto.avatarargs.StyleChooserArgs
import garteto.ui.SwitchInvoker

class AiAvatarStyleChooserFragment : Fragment() {
    var styleChooserArgs = StyleChooserArgs(null)
    val session by lazy(SwitchInvoker(this, 15))
}
