/*
 * Holds a reference to one Fragment.
 */
package garteto.replay

import androidx.fragment.app.Fragment

class ReplayHolder(val fragment: Fragment)
