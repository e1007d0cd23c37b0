/*
 * Builds one of two lazily created values for an HD portrait fragment, chosen by classId. Branch 0
 * gives the tool's panel state from the shared view model. Any other id gives a binding over one
 * view inside the fragment.
 */
package garteto.autotool

import android.view.View
import com.beautify.studio.impl.auto.HdPortraitFragment
import com.beautify.studio.settings.entity.BeautifyTools
import garteto.databinding.FragmentBinding
import garteto.toolentity.DefaultPanelState
import garteto.toolentity.ToolParams

// classId selects which of the fragment's lazy values this instance creates.
class HdPortraitLazyProvider(
    private val fragment: HdPortraitFragment,
    private val classId: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (classId) {
            0 -> {
                val sharedViewModel = fragment.sharedViewModel()
                val params: ToolParams? = if (sharedViewModel != null) {
                    sharedViewModel.toolInfoStore.find(BeautifyTools.HD_PORTRAIT)?.params
                } else {
                    null
                }
                // Falls back to DefaultPanelState(0) when the shared view model is absent, when no
                // HD_PORTRAIT entry is found, or when its params are of another type.
                return params as? DefaultPanelState ?: DefaultPanelState(0)
            }
            else -> {
                // requireView throws if the fragment has no view yet or it has been destroyed, so
                // this branch must run only while the view exists.
                return FragmentBinding.bind(fragment.requireView().findViewById<View>(2131362280))
            }
        }
    }
}
