package unnamed

import com.beautify.studio.impl.relight.RelightFragment

class AbortAction(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            8 -> (target as RelightFragment).parentFragmentManager.popBackStack()
        }
    }
}
