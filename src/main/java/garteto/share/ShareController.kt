/*
 * Runs EffectTaskCallable through Tasks.call, which calls it on the main thread, with this
 * controller, the save result, the calling intent and the share option.
 */
package garteto.share

import android.content.Intent
import com.google.android.gms.tasks.Tasks
import garteto.result.TaskResult
import garteto.tasks.EffectTaskCallable

class ShareController(val dialogState: ShareDialogState) {
    fun onSaved(result: TaskResult, callingActivity: Intent?, shareOption: ShareDialogState.ShareOptionItem?) =
        Tasks.call(EffectTaskCallable(this, result, callingActivity, shareOption, 1))
}
