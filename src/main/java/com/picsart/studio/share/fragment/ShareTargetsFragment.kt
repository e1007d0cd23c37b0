/*
 * Share screen state, plus a fragment that observes share results for one chosen target and shows
 * a toast when a share finishes.
 */
package com.picsart.studio.share.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.sharesheet.api.ShareResult
import com.picsart.sharesheet.api.ShareTarget
import garteto.ui.CallbackDispatcher
import garteto.ui.FunctionObserver

enum class TargetFlowState { LOADING, CAN_EXPORT }

class ShareTargetsViewModel {
    var flowState = TargetFlowState.CAN_EXPORT
    var shareResult = MutableLiveData<ShareResult>()
}

class ShareTargetsFragment : Fragment() {
    val shareTargetsViewModel = ShareTargetsViewModel()
    /**
     * Built on first use; requireContext throws if the fragment is not attached at that point.
     */
    val progressDialog by lazy { Dialog(requireContext()) }

    fun share(target: ShareTarget) {
        // Replacing the LiveData means results posted to the new instance reach only the observer
        // added below for this target.
        shareTargetsViewModel.shareResult = MutableLiveData()
        shareTargetsViewModel.shareResult.observe(viewLifecycleOwner, FunctionObserver(CallbackDispatcher(9, this, target)))
    }

    fun onShareFinished(target: ShareTarget?, message: String?, success: Boolean) =
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(requireContext())
}
