/*
 * Completion callback that signals the brush fragment's view model to refresh by setting
 * brushRefresh to Unit.
 */
package garteto.complete

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment

class CompleteCallback(val fragment: BeautifyBrushFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.brushRefresh.value = Unit
    }
}
