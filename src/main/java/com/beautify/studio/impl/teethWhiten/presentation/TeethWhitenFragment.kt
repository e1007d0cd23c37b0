/*
 * Builds the teeth-whitening screen in code. A plain overlay view and two progress bars are kept
 * together in a TeethWhitenBinding and stacked in a FrameLayout. A Unit LiveData is observed
 * against the view lifecycle, so it stops delivering after onDestroyView.
 */
package com.beautify.studio.impl.teethWhiten.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.ui.ResultConsumer

class TeethWhitenBinding(val overlayView: View, val progressView: View, val loadingView: View)

class TeethWhitenFragment : Fragment() {
    var binding: TeethWhitenBinding? = null
    val processed = MutableLiveData<Unit>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val views = TeethWhitenBinding(View(context), ProgressBar(context), ProgressBar(context))
        binding = views
        // Later children draw on top: the loading bar sits above the progress bar, which sits
        // above the overlay.
        return FrameLayout(context).apply {
            addView(views.overlayView)
            addView(views.progressView)
            addView(views.loadingView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        processed.observe(viewLifecycleOwner, ResultConsumer(this, 13))
    }
}
