package com.picsart.studio.editor.tool.cutout

import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.studio.common.EditingData
import com.picsart.studio.editor.tool.ToolListener
import garteto.brush.CallbackDispatcher

class CutoutFragment2 : Fragment() {
    val toolListener by lazy { ViewModelProvider(requireActivity())[ToolListener::class.java] }
    val brushFragment = BeautifyBrushFragment()
    val result = MutableLiveData<Pair<Bitmap?, EditingData?>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        result.observe(this, CallbackDispatcher(this, 11)::invoke)
    }
}
