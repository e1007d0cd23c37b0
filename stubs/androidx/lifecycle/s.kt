// Stands in for androidx.lifecycle.s (a mutable live data under its decompiled name): i() sets the value.
package androidx.lifecycle

open class s<T> : MutableLiveData<T>() {
    fun i(value: T) {
        this.value = value
    }
}
