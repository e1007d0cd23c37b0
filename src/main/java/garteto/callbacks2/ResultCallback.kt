/*
 * Routes observed results to one of four handlers chosen by kind, with first, second and third
 * holding what each handler needs. Kind 1 hides two views and stores the selected share option.
 * Kind 2 applies an email-change response to the profile fragment's user and screen. Any other
 * kind scales a matrix by a zoom factor and hands it, with a bitmap, to the blemish-fix holder
 * view model.
 */
package garteto.callbacks2

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.View
import androidx.lifecycle.s
import com.beautify.studio.impl.blemishFix.presentation.BlemishFixManualFragment
import com.beautify.studio.impl.common.aiToolsExecution.view.AiToolsHolderViewModel
import com.beautify.studio.impl.common.aiToolsExecution.viewModel.OnlineToolExecutionViewModel
import com.picsart.localnotification.NotifierActions
import com.picsart.social.ResponseStatus
import com.picsart.studio.apiv3.model.Settings
import com.picsart.studio.common.constants.SourceParam
import com.picsart.studio.picsart.profile.fragment.EmailChangeFragment
import com.picsart.studio.reusableviews.alertview.AlertView
import com.picsart.studio.share.fragment.ShareOptionsFragment
import garteto.emailpopup.PopupTexts
import garteto.emailupdate.EmailUpdateResult
import garteto.lifecycle.LifecycleOwner
import garteto.lifecycle.Observer
import garteto.observers.IndexedObserver
import garteto.popup.PopupBuilder
import garteto.sharestate.ShareState
import garteto.zoom.ZoomChange

class ResultCallback(
    val first: Any?,
    val kind: Int,
    val second: Any?,
    val third: Any?
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResult(value: Any?) {
        when (kind) {
            // Kind 0 ignores value and does nothing when the holder view model is null.
            0 -> {
                val viewModel = first as AiToolsHolderViewModel?

                if (viewModel != null) {
                    (viewModel.executionState() as s<Any?>).e(
                        second as LifecycleOwner,
                        IndexedObserver(third as OnlineToolExecutionViewModel, 3)
                    )
                }
            }
            1 -> {
                val state = value as ShareState
                // Both views are hidden whatever option the state carries.
                val fragment = first as ShareOptionsFragment

                (second as View).visibility = View.GONE
                (third as View).visibility = View.GONE
                fragment.shareParams.selectedOption = state.option
            }
            2 -> {
                val response = value as EmailUpdateResult
                val fragment = first as EmailChangeFragment
                // The fragment's user is refreshed from its user state before either branch reads
                // or changes it.
                val user = fragment.userState.user
                fragment.user = user
                val status = response.status
                val sendingProgress = second as AlertView

                if (status == ResponseStatus.SUCCESS) {
                    fragment.emailInputHolder.setError(null)
                    fragment.passwordInputHolder.setError(null)
                    fragment.user.updateEmail(fragment.newEmail)
                    fragment.user.markEmailVerified(false)
                    fragment.user.pendingEmailState().update(true)
                    fragment.emailChanged = true
                    fragment.userState.notifyChanged()
                    fragment.saveButton.isClickable = true
                    fragment.saveButton.isActivated = true
                    fragment.viewModel.notifier().send(NotifierActions.ACTION_USER_DATA_UPDATED, Bundle())
                    val context = fragment.activity
                    val source = SourceParam.PROFILE.value
                    // The confirmation popup appears only while the fragment has an activity. The
                    // progress alert is dismissed either way.
                    if (context != null) {
                        val resources = context.resources
                        val email = fragment.user.emailAddress()
                        val config = Settings.getEmailVerificationConfig()
                        val infoText = config?.changePopup
                        // Configured popup texts are used only when both the config and its
                        // change-popup entry exist, and missing fields become empty strings.
                        // Otherwise the built-in string resources are used.
                        val texts = if (config != null && infoText != null) {
                            PopupTexts(
                                infoText.title ?: "",
                                com.appsflyer.d_2.t(infoText.description ?: "", "format(...)", 1, arrayOf<Any?>(email)),
                                infoText.buttonText ?: ""
                            )
                        } else {
                            PopupTexts(
                                resources.getString(2132021149),
                                com.appsflyer.d_2.t(resources.getString(2132021150), "format(...)", 1, arrayOf<Any?>(email)),
                                resources.getString(2132019891)
                            )
                        }
                        val builder = PopupBuilder(context, source, null, "email_update_pending")
                        builder.title(texts.title)
                        builder.description(texts.message)
                        builder.setButtonText(texts.buttonText)
                        builder.show()
                    }
                    sendingProgress.dismiss()
                } else {
                    // EMAIL_NOT_VERIFIED still stores the new email as unverified, but with the
                    // pending flag cleared. Every non-success status then goes to showError with
                    // both alert views.
                    if (status == ResponseStatus.EMAIL_NOT_VERIFIED) {
                        user.updateEmail(fragment.newEmail)
                        fragment.user.markEmailVerified(false)
                        fragment.user.pendingEmailState().update(false)
                        fragment.userState.notifyChanged()
                        fragment.emailChanged = true
                    }
                    fragment.showError(response.status, response.message, sendingProgress, third as AlertView)
                }
            }
            else -> {
                // preScale applies the zoom before the matrix's existing transforms and changes
                // the matrix in first in place, so zoom events compound. For example, a scale of 2
                // followed by 1.5 leaves a total factor of 3.
                val zoom = value as ZoomChange

                val matrix = first as Matrix
                val scale = zoom.scale
                matrix.preScale(scale, scale)

                val viewModel = (second as BlemishFixManualFragment).holderViewModel()
                // Without a holder view model, the scaled matrix is kept but not applied.
                if (viewModel != null) {
                    viewModel.applyMatrix(third as Bitmap, matrix)
                }
            }
        }
    }
}
