package com.picsart.premium.packagelist

import androidx.fragment.app.Fragment

class PremiumPackageListFragment : Fragment()
