package garteto.callbacks

class ActionCallbacks(setup: (ActionCallbacks) -> Any?) {
    var onShow: (() -> Unit)? = null
    var onAbort: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null

    init {
        setup(this)
    }
}
