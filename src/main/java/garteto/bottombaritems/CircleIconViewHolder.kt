/*
 * View holder rooted at the circle icon binding's root view.
 */
package garteto.bottombaritems

import garteto.bottombarbinding.CircleIconItemBinding
import garteto.viewholder.BaseViewHolder

class CircleIconViewHolder(binding: CircleIconItemBinding) : BaseViewHolder<Any, CircleIconItemBinding>(binding.root)
