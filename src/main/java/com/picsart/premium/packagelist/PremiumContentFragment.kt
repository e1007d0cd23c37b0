/*
 * Premium package screen built in code. onCreateView makes a TabLayout, a divider view and a
 * ViewPager, keeps them in a binding, and adds them to a LinearLayout in that order. Once the view
 * exists, loaded tabs from the fragment-owned view model are observed on the view lifecycle. The
 * params classes are Serializable, so they can be put in a Bundle.
 */
package com.picsart.premium.packagelist

import android.os.Bundle
import android.os.Parcelable
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.picsart.studio.R
import garteto.premiummodel.PackageTab
import garteto.ui.ActionCallbackDispatcher
import java.io.Serializable

class PremiumContentFragment : Fragment() {
    private val model = PremiumContentViewModel()
    var binding: PremiumContentBinding? = null
    var initialTabName = ""
    var analyticsData: Parcelable? = null
    var packageListParams = PackageListParams(RibbonParams("", ""))

    fun viewModel() = model

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View {
        val root = LinearLayout(requireContext())
        // TabLayout needs a Material Components theme, so the context is wrapped. The ViewPager
        // gets a generated id because a ViewPager needs an id to save its state and host pages.
        binding = PremiumContentBinding(TabLayout(ContextThemeWrapper(context, R.style.Theme_MaterialComponents)), View(context), ViewPager(requireContext()).apply { id = View.generateViewId() })
        // The binding was assigned on the line above, so !! cannot fail here.
        binding!!.run { listOf(tabLayout, tabsDivider, viewPager).forEach(root::addView) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        model.tabsLoaded.observe(viewLifecycleOwner, ActionCallbackDispatcher(this, 17)::invoke)
    }
}

class PremiumContentBinding(val tabLayout: TabLayout, val tabsDivider: View, val viewPager: ViewPager)

class PremiumContentViewModel {
    val tabsLoaded = MutableLiveData<List<PackageTab>?>()
    val tabs = mutableListOf<PackageTab>()
    var selectedTab: String? = null
}

class RibbonParams(val touchPointName: String, val source: String) : Serializable

class PackageListParams(val ribbonParams: RibbonParams, val category: String = "") : Serializable
