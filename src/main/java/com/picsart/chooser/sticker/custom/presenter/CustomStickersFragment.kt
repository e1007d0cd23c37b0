/*
 * Custom stickers screen whose view is a CustomStickerPanel produced by a SwitchInvoker. A
 * fragment-scoped view model holds the column count and the item actions.
 */
package com.picsart.chooser.sticker.custom.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import garteto.stickerpanel.CustomStickerPanel
import garteto.ui.SwitchInvoker

class CustomStickersFragment : Fragment() {
    val viewModelLazy = lazy { ViewModelProvider(this)[CustomStickersViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        SwitchInvoker(this, 29).invoke() as CustomStickerPanel
}

class CustomStickersViewModel : ViewModel() {
    var columnCount = 3
    val itemActions = ArrayList<String>()
    /**
     * Stored as a lambda, so it can be passed as a callback that clears itemActions.
     */
    val onItemsCleanUp = { itemActions.clear() }
}
