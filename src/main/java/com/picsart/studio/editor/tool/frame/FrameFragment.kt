/*
 * The frame tool screen maps each frame bitmap through a dispatcher into drawnFrame. Every mapped
 * value invalidates the FrameEditorView, which is the whole layout.
 */
package com.picsart.studio.editor.tool.frame

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import garteto.brush.CallbackDispatcher

class FrameFragment : Fragment() {
    lateinit var frameEditorView: FrameEditorView
    val frame = MutableLiveData<Bitmap>()
    /**
     * Transformations.map runs the mapping only while drawnFrame has an active observer. When
     * observing starts, only the latest posted frame is mapped.
     */
    val drawnFrame = Transformations.map(frame, CallbackDispatcher(this, 28)::invoke)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameEditorView(inflater.context).also { frameEditorView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        drawnFrame.observe(viewLifecycleOwner) { frameEditorView.invalidate() }
    }
}
