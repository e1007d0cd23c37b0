package garteto.callbacks

class ActionCallbacks {
    var onShow: (() -> Unit)? = null
    var onAbort: (() -> Unit)? = null
    var onComplete: (() -> Unit)? = null
}
