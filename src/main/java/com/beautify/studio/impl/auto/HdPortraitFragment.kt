/*
 * Shows an HD portrait result in a single ImageView and wires back presses and AutoToolViewModel
 * results to HdPortraitResultHandler instances. Several members come from lazy providers, so
 * nothing is built until first access, and resultPresenter depends on binding. onViewCreated
 * registers its callbacks against viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.beautify.studio.impl.auto

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import com.picsart.studio.R
import garteto.autotool.AutoToolDiProvider
import garteto.autotool.HdPortraitLazyProvider
import garteto.autotool.HdPortraitResultHandler
import garteto.autotool.LazyValueSupplier
import garteto.databinding.FragmentBinding

class HdPortraitFragment(private val di: AutoToolDiProvider) : BeautifyBaseFragment() {
    val panelState by lazy(HdPortraitLazyProvider(this, 0))
    val binding by lazy(HdPortraitLazyProvider(this, 1))
    /**
     * Lazy, so the cast of binding to FragmentBinding and the image lookup run only when
     * resultPresenter.value is first read.
     */
    val resultPresenter = lazy { ResultPresenter((binding as FragmentBinding).image) }
    val resultArguments by lazy(LazyValueSupplier(this, 0))
    val onlineToolViewModel = lazy { OnlineToolViewModel(di.errorMessageFactory) }

    /**
     * ViewModelProvider scoped to this fragment returns the same AutoToolViewModel on each call
     * while the fragment lives.
     */
    fun autoToolViewModel() = ViewModelProvider(this)[AutoToolViewModel::class.java]

    fun analyticsRouter() = di.analyticStateHolder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(ImageView(context).apply { id = R.id.hd_portrait_image }) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val close = HdPortraitResultHandler(this, 0)
        // The callback is enabled from construction and removed with the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = close(this)
        })
        autoToolViewModel().result.observe(viewLifecycleOwner, Observer(HdPortraitResultHandler(this, 1)))
    }
}

class ResultPresenter(private val image: ImageView) {
    fun showResult(bitmap: Bitmap) = image.setImageBitmap(bitmap)
}
