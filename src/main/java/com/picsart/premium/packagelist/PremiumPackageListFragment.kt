/*
 * Package list screen. loadPackages pushes the view model's current package type, which may be
 * null, into the loading LiveData, and clicks on the root view go to a dispatcher holding the
 * fragment.
 */
package com.picsart.premium.packagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher
import garteto.premiumtypes.PackageType

class PremiumPackageListViewModel {
    var packageType: PackageType? = null
    val loading = MutableLiveData<PackageType?>()
}

class PremiumPackageListFragment : Fragment() {
    val viewModel = PremiumPackageListViewModel()
    var packageListParams = PackageListParams(RibbonParams("", ""))

    fun loadPackages() {
        // Uses setValue, so it must run on the main thread; every call emits, even when the type
        // has not changed.
        viewModel.loading.value = viewModel.packageType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@PremiumPackageListFragment, 5)) }
}
