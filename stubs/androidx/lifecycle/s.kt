// Stands in for androidx.lifecycle.s, the obfuscated mutable live data: f() observes forever.
package androidx.lifecycle

class s<T> : MutableLiveData<T>() {
    fun f(observer: Observer<in T>) = observeForever(observer)
}
