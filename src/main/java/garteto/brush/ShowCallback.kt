/*
 * Invoking it sets Unit on previewRefresh in the brush fragment's view model.
 */
package garteto.brush

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment

class ShowCallback(val fragment: BeautifyBrushFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.previewRefresh.value = Unit
    }
}
