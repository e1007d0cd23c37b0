// Stands in for the obfuscated androidx.lifecycle mutable live data: l() sets the value.
package androidx.lifecycle

class s<T> : MutableLiveData<T>() {
    fun l(value: T) = setValue(value)
}
