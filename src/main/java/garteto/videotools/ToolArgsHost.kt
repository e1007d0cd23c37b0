/*
 * launch is built once, on first read, by SwitchInvoker. pendingArgs is one map shared by every
 * instance.
 */
package garteto.videotools

import android.os.Bundle
import com.picsart.studio.editor.video.configurableToolBar.actions.main.MainVideoEditorTool
import garteto.ui.SwitchInvoker

class ToolArgsHost(val navigator: Any?) {
    val launch by lazy(SwitchInvoker(this, 16))

    companion object {
        val pendingArgs = HashMap<MainVideoEditorTool, Bundle>()
    }
}
