/*
 * Holds a root FrameLayout and a TextureView together as one value.
 */
package garteto.tutorialui

import android.view.TextureView
import android.widget.FrameLayout

class PlayerBinding(val root: FrameLayout, val textureView: TextureView)
