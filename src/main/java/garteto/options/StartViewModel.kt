/*
 * @JvmOverloads also creates a one-argument constructor, so ViewModelResolver can match either one
 * or two parameters.
 */
package garteto.options

import androidx.lifecycle.ViewModel
import garteto.source.SourceInfo

class StartViewModel @JvmOverloads constructor(val options: StartOptions, val sourceInfo: SourceInfo? = null) : ViewModel()
