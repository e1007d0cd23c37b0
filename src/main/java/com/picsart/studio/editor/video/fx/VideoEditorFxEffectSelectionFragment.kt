/*
 * The effect selection screen sends effects loaded by its view model to a dispatcher, observed
 * from onCreate. onEffectSelected is an optional hook taking the effect info and the loaded
 * effect. EffectItem describes a catalog entry, and the view model starts with an "adjust_new"
 * item selected.
 */
package com.picsart.studio.editor.video.fx

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.picsart.picore.effects.FXEffect
import com.picsart.studio.editor.video.modelnew.VideoEffectInfo
import garteto.ui.ActionCallbackDispatcher

class VideoEditorFxEffectSelectionFragment : Fragment() {
    private val model = FxEffectSelectionViewModel()
    var onEffectSelected: ((VideoEffectInfo, FXEffect) -> Unit)? = null

    fun viewModel() = model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model.effectLoaded.observe(this, ActionCallbackDispatcher(this, 24)::invoke)
    }
}

class EffectItem(
    val id: String, val packageId: String, val displayName: String?, val thumbnail: String,
    val type: String, val isPremium: Boolean, val source: String
)

class SelectedEffect(var item: EffectItem) {
    /**
     * Returns the current item; item is a var, so it can be replaced at any time.
     */
    fun current() = item
}

class FxEffectSelectionViewModel {
    val effectLoaded = MutableLiveData<FXEffect?>()
    val selectedEffect = SelectedEffect(EffectItem("adjust_new", "", null, "", "", false, ""))
}
