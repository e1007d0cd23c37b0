/*
 * Groups the activity, progress dialog and share item for a share dialog; nested types carry the
 * item's source id and an option position.
 */
package garteto.share

import android.app.Activity
import android.app.Dialog

class ShareDialogState(val activity: Activity, val progressDialog: Dialog, val shareItem: ShareItem) {
    class ShareItem(val data: Data)

    class Data(val sourceId: String)

    class ShareOptionItem(val position: Int)
}
