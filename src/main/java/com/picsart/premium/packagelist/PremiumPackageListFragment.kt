package com.picsart.premium.packagelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.clicklisteners.ClickDispatcher
import garteto.premiumtypes.PackageType

class PackageListParams(val category: String)

class PremiumPackageListViewModel {
    var packageType: PackageType? = null
    val loading = MutableLiveData<PackageType?>()
}

class PremiumPackageListFragment : Fragment() {
    val viewModel = PremiumPackageListViewModel()
    val packageListParams get() = PackageListParams(requireArguments().getString("category")!!)

    fun loadPackages() {
        viewModel.loading.value = viewModel.packageType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@PremiumPackageListFragment, 5)) }
}
