/*
 * Lens state wrapping a selection that holds the lens items.
 */
package garteto.lens

import com.beautify.studio.impl.redEye.presentation.LensItem

class LensSelection(val lenses: List<LensItem>)

class LensState(val selection: LensSelection)
