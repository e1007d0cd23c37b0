/*
 * Gets its own VideoSquareFitViewModel and, from onCreate, passes each value set on the model's
 * changes map to a CallbackDispatcher built with this fragment.
 */
package com.picsart.studio.editor.video.squarefitNew

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import garteto.brush.CallbackDispatcher

class VideoSquareFitToolFragment : Fragment() {
    val viewModel by lazy { ViewModelProvider(this)[VideoSquareFitViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the owner, not its view, so the observer stays for the whole
        // fragment lifecycle.
        viewModel.changes.observe(this, CallbackDispatcher(this, 22)::invoke)
    }
}
