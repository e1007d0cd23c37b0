/*
 * Player screen whose root is a TextureView inside a FrameLayout. A PlayerController set as the
 * texture listener runs a deferred bitmap task each time a frame is rendered.
 */
package com.picsart.growth.videotutorial.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import garteto.engine.DeferredBitmapTask
import garteto.tutorialui.PlayerBinding

class VideoTutorialPlayerFragment : Fragment() {
    var playerController: PlayerController? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textureView = TextureView(requireContext())
        val binding = PlayerBinding(FrameLayout(requireContext()).apply { addView(textureView) }, textureView)
        playerController = PlayerController().also {
            // The task receives this fragment, the texture view and the binding, and it runs on
            // every updated frame, not only the first.
            it.onFrameRendered = DeferredBitmapTask(this, 1, textureView, binding)
            textureView.surfaceTextureListener = it
        }
        return binding.root
    }
}
