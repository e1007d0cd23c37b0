/*
 * View holder rooted at the icon badge binding's root view.
 */
package garteto.bottombaritems

import garteto.bottombarbinding.IconBadgeItemBinding
import garteto.viewholder.BaseViewHolder

class IconBadgeViewHolder(binding: IconBadgeItemBinding) : BaseViewHolder<Any, IconBadgeItemBinding>(binding.root)
