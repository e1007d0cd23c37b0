/*
 * On each page selection, stores the selected tab's text in the view model's selectedTab; a
 * missing tab or null text stores null.
 */
package garteto.premiumtabs

import androidx.viewpager.widget.ViewPager
import com.picsart.premium.packagelist.PremiumContentBinding
import com.picsart.premium.packagelist.PremiumContentFragment

class PackageTabPageListener(private val binding: PremiumContentBinding, private val fragment: PremiumContentFragment) :
    ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        fragment.viewModel().selectedTab = binding.tabLayout.getTabAt(position)?.text?.toString()
    }
}
