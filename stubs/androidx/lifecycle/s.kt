// Stands in for androidx.lifecycle.s, the shrunk MutableLiveData: d() reads, i()/l() set, e() observes.
package androidx.lifecycle

open class s<T> : MutableLiveData<T>() {
    fun d(): T? = value

    fun i(value: T) = setValue(value)

    fun l(value: T) = setValue(value)

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
