/*
 * Holds an editor activity together with its saved state bundle, which may be null.
 */
package garteto.editorhost

import android.os.Bundle
import com.picsart.studio.editor.main.EditorActivity

class EditorActivityDelegate(val activity: EditorActivity, val savedState: Bundle?)
