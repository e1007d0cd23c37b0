// Stands in for androidx.lifecycle.s, the app's shrunk MutableLiveData: i() and l() set, f() observes forever.
package androidx.lifecycle

open class s<T> : MutableLiveData<T>() {
    fun i(value: T) {
        this.value = value
    }

    fun l(value: T) = setValue(value)

    fun f(observer: Observer<in T>) = observeForever(observer)
}
