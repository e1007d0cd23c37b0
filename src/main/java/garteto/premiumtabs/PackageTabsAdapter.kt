/*
 * Pager adapter over a prebuilt fragment list, titled from a parallel tab list; only the current
 * page's fragment is resumed, the others stop at started.
 */
package garteto.premiumtabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import garteto.premiummodel.PackageTab

class PackageTabsAdapter(manager: FragmentManager, private val fragments: List<Fragment>, private val tabs: List<PackageTab>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    /**
     * tabs must be at least as long as fragments, since the page count comes from fragments alone.
     */
    override fun getPageTitle(position: Int) = tabs[position].title
}
