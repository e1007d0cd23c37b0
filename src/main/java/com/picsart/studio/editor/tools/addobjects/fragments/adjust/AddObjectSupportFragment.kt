/*
 * On click, this support screen posts a dispatched call to the view's message queue, and it can
 * remove itself from its parent FragmentManager.
 */
package com.picsart.studio.editor.tools.addobjects.fragments.adjust

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import garteto.ui.SwitchInvoker

class AddObjectSupportFragment : Fragment() {
    var isClosing = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setOnClickListener { view.post { SwitchInvoker(this, 8).invoke() } }
    }

    /**
     * commit is asynchronous, so the fragment is still attached when this returns.
     */
    fun closeScreen() = parentFragmentManager.beginTransaction().remove(this).commit()
}
