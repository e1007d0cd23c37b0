package unnamed

import com.beautify.studio.impl.relight.RelightFragment

class CompleteAction(val target: Any, val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            10 -> (target as RelightFragment).apply()
        }
    }
}
