// Stands in for androidx.lifecycle.s, the app's shrunk MutableLiveData: d() reads, i() and l() set, e()/f() observe.
package androidx.lifecycle

open class s<T> : MutableLiveData<T>() {
    fun d(): T? = value

    fun i(value: T) = setValue(value)

    fun l(value: T) = setValue(value)

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun f(observer: Observer<in T>) = observeForever(observer)
}
