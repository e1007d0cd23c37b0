/*
 * Dialog subclass adding no behavior beyond a plain Dialog.
 */
package garteto.dialog

import android.app.Dialog
import android.content.Context

class LoadingDialog(context: Context) : Dialog(context)
