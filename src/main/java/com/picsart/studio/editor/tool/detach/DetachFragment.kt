/*
 * The detach screen stacks a progress bar and a hidden tool view in a FrameLayout and routes root
 * clicks and loading values to dispatchers. showLoading and hideLoading toggle the progress bar.
 * ItemTool holds an active flag that only its setter changes, and DrawerHolder remembers the last
 * tool view it made visible.
 */
package com.picsart.studio.editor.tool.detach

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import garteto.brush.CallbackDispatcher
import garteto.clicklisteners.ClickDispatcher

class ItemTool {
    var active = true
        private set

    fun setActive(active: Boolean) {
        this.active = active
    }
}

class DrawerHolder {
    var shownTool: View? = null

    /**
     * Replaces the remembered tool without changing the previous view's visibility, then makes the
     * new view visible.
     */
    fun showTool(view: View, data: Any?, animate: Boolean, keep: Boolean) {
        shownTool = view
        view.visibility = View.VISIBLE
    }
}

class DetachBinding(val root: FrameLayout, val toolView: View?)

class DetachFragment : Fragment() {
    val loading = MutableLiveData<Boolean>()
    var loadingView: View? = null
    var itemTool: ItemTool? = ItemTool()
    var binding: DetachBinding? = null
    var drawerHolder: DrawerHolder? = DrawerHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Starts GONE so the tool view stays hidden until something makes it visible.
        val toolView = View(requireContext()).apply { visibility = View.GONE }
        binding = DetachBinding(FrameLayout(requireContext()), toolView)
        // The progress bar is added first, so the tool view added next draws above it in the
        // FrameLayout.
        binding!!.root.addView(ProgressBar(inflater.context).also { loadingView = it })
        binding!!.root.addView(toolView)
        binding!!.root.setOnClickListener(ClickDispatcher(this, 27))
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loading.observe(viewLifecycleOwner, CallbackDispatcher(this, 12)::invoke)
    }

    fun showLoading() {
        // The ?. makes this a no-op before onCreateView has set loadingView; hideLoading behaves
        // the same.
        loadingView?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loadingView?.visibility = View.GONE
    }
}
