/*
 * Lists main video editor tools; VOICEOVER is the only entry.
 */
package com.picsart.studio.editor.video.configurableToolBar.actions.main

enum class MainVideoEditorTool {
    VOICEOVER
}
