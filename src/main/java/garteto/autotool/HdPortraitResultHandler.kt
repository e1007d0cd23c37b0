/*
 * Runs one of two callbacks for an HD portrait fragment, chosen by classId. Branch 0 closes the
 * tool: it pops the back stack and tells the shared view model. Any other id handles an AI tool
 * result. On success it marks unsaved changes, logs analytics when it can and shows the bitmap. On
 * failure it maps the exception to a network error type and publishes an error screen state
 * through the online tool view model.
 */
package garteto.autotool

import androidx.lifecycle.s
import com.beautify.studio.impl.auto.HdPortraitFragment
import com.beautify.studio.impl.common.errorHandling.NetworkErrorType
import com.beautify.studio.settings.entity.BeautifyTools
import com.picsart.editor.domain.entity.online.OnlineToolException
import com.picsart.editor.domain.entity.online.OnlineToolExceptionType
import garteto.aitool.AiToolFailure
import garteto.aitool.AiToolResult
import garteto.aitool.AiToolSuccess
import garteto.errorstate.ErrorScreenState
import garteto.errorstate.ErrorStateInput
import garteto.toolresult.ImageSize
import garteto.toolresult.ToolRequest

// classId selects which of the fragment's callbacks this instance runs.
class HdPortraitResultHandler(
    private val fragment: HdPortraitFragment,
    private val classId: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (classId) {
            0 -> {
                // The pop happens even when the shared view model is gone, so the screen still
                // closes without the close notification.
                fragment.parentFragmentManager.popBackStack()
                val sharedViewModel = fragment.sharedViewModel()
                if (sharedViewModel != null) {
                    sharedViewModel.onToolClosed(BeautifyTools.HD_PORTRAIT)
                }
            }
            else -> {
                // Throws if obj is null or is not an AiToolResult, so this branch must be invoked
                // only with a result.
                val aiToolResult = obj as AiToolResult
                if (aiToolResult is AiToolSuccess) {
                    // Recording "changes_exist" before showing the result lets the saved state
                    // report unsaved edits.
                    fragment.autoToolViewModel().savedState.write(true, "changes_exist")
                    val bitmap = aiToolResult.bitmap
                    val width = bitmap.width
                    val height = bitmap.height
                    val sharedViewModel = fragment.sharedViewModel()
                    if (sharedViewModel != null) {
                        val analyticsRouter = fragment.analyticsRouter()
                        if (analyticsRouter != null) {
                            // Analytics are logged only when both the shared view model and the
                            // analytics router are present. Showing the result does not depend on
                            // either of them.
                            analyticsRouter.logToolApplied(
                                sharedViewModel.analyticsInfo(),
                                ToolRequest(BeautifyTools.HD_PORTRAIT.toolName, null, null, 2),
                                ImageSize(width, height),
                                BeautifyTools.HD_PORTRAIT
                            )
                        }
                    }
                    fragment.resultPresenter.value.showResult(bitmap)
                } else {
                    // A non-success result that is not an AiToolFailure gives a null exception,
                    // which falls through to REQUEST_ERROR.
                    val exception = (aiToolResult as? AiToolFailure)?.exception
                    val onlineToolViewModel = fragment.onlineToolViewModel.value
                    // Only an OnlineToolException typed NETWORK_ERROR maps to
                    // NO_INTERNET_CONNECTION. For example, a timeout wrapped in another exception
                    // class maps to REQUEST_ERROR.
                    val type = if (exception is OnlineToolException &&
                        exception.exceptionType == OnlineToolExceptionType.NETWORK_ERROR
                    ) NetworkErrorType.NO_INTERNET_CONNECTION else NetworkErrorType.REQUEST_ERROR
                    val screenState = onlineToolViewModel.errorMessageFactory.create(ErrorStateInput.ErrorState(type, null))
                    (onlineToolViewModel.errorState as s<ErrorScreenState>).i(screenState)
                }
            }
        }
    }
}
