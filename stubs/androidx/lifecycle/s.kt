// Stands in for androidx.lifecycle.s, the app's shrunk MutableLiveData: i() posts, f() observes forever.
package androidx.lifecycle

class s<T> : MutableLiveData<T>() {
    fun i(v: T) = postValue(v)

    fun f(observer: Observer<in T>) = observeForever(observer)
}
