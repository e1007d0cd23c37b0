/*
 * View holder that keeps its BottomItemBinding and is rooted at that binding's layout.
 */
package garteto.bottombar

import garteto.bottombarbinding.BottomItemBinding
import garteto.viewholder.BaseViewHolder

class ItemVH(val binding: BottomItemBinding) : BaseViewHolder<Any, BottomItemBinding>(binding.root)
