/*
 * View holder rooted at the label icon binding's root view.
 */
package garteto.bottombaritems

import garteto.bottombarbinding.LabelIconItemBinding
import garteto.viewholder.BaseViewHolder

class LabelIconViewHolder(binding: LabelIconItemBinding) : BaseViewHolder<Any, LabelIconItemBinding>(binding.root)
