// Stands in for androidx.lifecycle.s, the app's shrunk MutableLiveData.
package androidx.lifecycle

class s<T> : MutableLiveData<T>() {
    fun i(v: T) = postValue(v)
}
