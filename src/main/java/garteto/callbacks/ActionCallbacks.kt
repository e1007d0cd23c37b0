package garteto.callbacks

class ActionCallbacks(setup: ((ActionCallbacks) -> Any?)? = null) {
    var onShow: (() -> Unit)? = null
    var onAbort: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    init {
        setup?.invoke(this)
    }
}
