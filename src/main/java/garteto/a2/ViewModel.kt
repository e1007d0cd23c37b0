/*
 * Abstract base that extends the androidx ViewModel with no members of its own.
 */
package garteto.a2

abstract class ViewModel : androidx.lifecycle.ViewModel()
