/*
 * The cutout tool screen combines a ToolListener shared at activity scope, a brush fragment
 * created together with this fragment, and a result LiveData of bitmap and editing data. The
 * result is observed from onCreate with the fragment itself as owner, so values are delivered
 * while the fragment is started, independent of its view. Clicks on the root view go to a click
 * dispatcher, and sessionId and origin default to an empty string and "editor".
 */
package com.picsart.studio.editor.tool.cutout

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.d_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.studio.common.EditingData
import com.picsart.studio.editor.tool.ToolListener
import garteto.brush.CallbackDispatcher
import garteto.clicklisteners.ClickDispatcher

class CutoutFragment2 : Fragment() {
    /**
     * lazy defers requireActivity until first use; reading it before the fragment is attached
     * throws IllegalStateException.
     */
    val toolListener by lazy { ViewModelProvider(requireActivity())[ToolListener::class.java] }
    val brushFragment = BeautifyBrushFragment()
    val result = MutableLiveData<Pair<Bitmap?, EditingData?>>()
    var sessionId = ""
    var origin = "editor"

    fun showInfo() = d_2(requireContext()).show()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        result.observe(this, CallbackDispatcher(this, 11)::invoke)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext()).apply { setOnClickListener(ClickDispatcher(this@CutoutFragment2, 26)) }
}
