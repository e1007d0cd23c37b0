// Stands in for androidx.fragment.app.a, the shrunk helper that makes a scope key.
package androidx.fragment.app

object a {
    fun a(key: String?) = "_$key"
}
