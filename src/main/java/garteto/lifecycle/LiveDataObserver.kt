/*
 * Observer subtype with no added members, for LiveData values.
 */
package garteto.lifecycle

import androidx.lifecycle.Observer

interface LiveDataObserver<T> : Observer<T>
