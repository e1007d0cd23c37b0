/*
 * Routes one argument to one of many unrelated handlers, chosen by the integer kind fixed at
 * construction. Each branch casts target and the argument to the types that kind expects and then
 * updates a fragment, view, dialog, view model or collection. Most branches return Unit. Kind 18
 * and the fallback branch return a Boolean, and kind 28 returns a Bitmap or null. No state is kept
 * between calls beyond the two constructor fields, so each instance always runs the same branch.
 */
package garteto.brush

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.s

import com.beautify.studio.impl.common.TouchType
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.beautify.studio.impl.common.component.drawerBar.ToolMode
import com.beautify.studio.impl.facetransformation.presentation.FaceTransformationFragment
import com.beautify.studio.impl.hairColor.presentor.HairColorFragment
import com.beautify.studio.impl.smooth.presentation.SmoothManualFragment
import com.ds.cascade.atoms.button.BaseButton
import com.ds.cascade.atoms.button.ButtonIcon
import com.picsart.auth.impl.social.presentation.SocialSignInFragment
import com.picsart.comments.impl.actionpanel.ActionPanelStore
import com.picsart.comments.impl.actionpanel.ActionPanelView
import com.picsart.drive.miniapp.sharelink.ui.ShareLinkView
import com.picsart.extensions.android.update
import com.picsart.image.ImageItem
import com.picsart.imageloader.load
import com.picsart.media.transcoder.model.Layer
import com.picsart.studio.brushlib.brush.Brush
import com.picsart.studio.common.EditingData
import com.picsart.studio.common.constants.LoginActionType
import com.picsart.studio.common.constants.SourceParam
import com.picsart.studio.device.classifier.DeviceClass
import com.picsart.studio.editor.tool.crop.CropFragment2
import com.picsart.studio.editor.tool.cutout.CutoutFragment2
import com.picsart.studio.editor.tool.detach.DetachFragment
import com.picsart.studio.editor.tool.effect.EffectWrapperFragment
import com.picsart.studio.editor.tool.fit.FitFragment
import com.picsart.studio.editor.tool.frame.FrameFragment
import com.picsart.studio.editor.tool.stretch.StretchViewModel
import com.picsart.studio.editor.video.music.MusicCallbacks
import com.picsart.studio.editor.video.squarefitNew.VideoSquareFitToolFragment
import com.picsart.studio.picsart.profile.activity.WebViewActivity
import com.picsart.studio.picsart.profile.util.LikeHelper
import com.picsart.subscription.SubscripionOfferScreenSizes
import com.picsart.subscription.gold.OfferScreenBaseActivity
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenActivity
import com.picsart.subscription.transformable.SubscriptionRadioButtonFragment
import com.picsart.subscription.transformable.SubscriptionTrialRundownPathViewFragment
import com.picsart.video.blooper.blooperFragments.BlooperBubblesFragment
import com.picsart.video.blooper.blooperFragments.SentenceDeleteHintFragment
import com.socialin.android.photo.draw.BrushSettingsFragment

import java.lang.ref.WeakReference

import garteto.abort.AbortCallback
import garteto.actionlisteners.UndoClickListener
import garteto.actionviews.UndoActionView
import garteto.auth.LoginResult
import garteto.callbacks.ActionCallbacks
import garteto.clicks.SeeMoreClickListener
import garteto.colors.ColorParser
import garteto.complete.CompleteCallback
import garteto.coroutines.ErrorCallback
import garteto.crop.CropData
import garteto.cutout.CutoutAction
import garteto.dialog.HintDialog
import garteto.files.FileData
import garteto.history.EditorAction
import garteto.insets.InsetsHelper
import garteto.layers.ChildLayer
import garteto.like.LikeHandlerFragment
import garteto.loading.LoadResult
import garteto.navigation.NavigationUtils
import garteto.network.NetworkChecker
import garteto.nullsafe.NullSafeHelper
import garteto.paywall.TrialStateCallback
import garteto.subscription.TrialRundownConfig
import garteto.text.TextConfigBinder
import garteto.textcolor.TextColorCallback

/**
 * Runs the callback selected by [kind] against [target] with the given argument.
 */
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * The casts at the top of each branch are unchecked against kind, so an argument or target of
     * the wrong type for this instance's kind fails with a ClassCastException rather than being
     * ignored.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val callbacks = p1 as ActionCallbacks
            val fragment = target as BeautifyBrushFragment
            // The three callbacks wrap the same fragment, each with its own integer selector, and
            // replace whatever handlers the ActionCallbacks held before.
            callbacks.onShow = ShowCallback(fragment, 0)
            callbacks.onAbort = AbortCallback(fragment, 24)
            callbacks.onComplete = CompleteCallback(fragment, 1)
            Unit
        }
        1 -> {
            val startTimes = p1 as Map<*, *>
            val renderers = (target as BlooperBubblesFragment).viewModel.bubbleRenderers
            // Only renderers whose id maps to a start time get a copied item with the new
            // startTimeMS; ids missing from the map give null and leave that renderer's item
            // untouched.
            renderers.d()?.forEach { renderer ->
                (startTimes[renderer.id] as Long?)?.let { startTime ->
                    renderer.updateItem(renderer.item.copy(startTimeMS = startTime))
                }
            }
            // Called once after the loop, not once per changed renderer.
            renderers.update()
            Unit
        }
        2 -> {
            val dialog = p1 as HintDialog
            // The hint dialog is dismissed before popping the back stack, and the player is told
            // not to restore its previous state.
            dialog.dismiss()
            (target as SentenceDeleteHintFragment).apply {
                NavigationUtils.findNavController(this).popBackStack()
                viewModel.updatePlayerState(shouldRestorePlayerState = false)
            }
            Unit
        }
        3 -> {
            // A nullable Boolean is passed through as is; when the binding is null nothing
            // happens.
            val visible = p1 as Boolean?
            (target as FaceTransformationFragment).binding?.let {
                it.topNavigationView.setTopNavigationViewVisible(visible)
            }
            Unit
        }
        4 -> {
            val brush = p1 as Brush
            val fragment = target as BrushSettingsFragment
            // Text brushes only refresh the eraser mode of the text preview, while other brushes
            // get the new brush and drawing mode and are then invalidated so the preview redraws.
            if (brush.settingsType == Brush.BrushSettingsType.TEXT) {
                fragment.binding?.textBrushPreview?.setEraserMode(fragment.viewModel.isEraserMode())
            } else {
                fragment.binding?.brushPreview?.setBrush(brush)
                fragment.binding?.brushPreview?.setDrawingMode(fragment.viewModel.drawingMode)
                fragment.binding?.brushPreview?.invalidate()
            }
            fragment.binding?.let { binding ->
                val networkAvailable = fragment.context?.let { NetworkChecker.isConnected(it) }
                val connected = NullSafeHelper.orFalse(networkAvailable)
                // Any value other than exactly true, including null, passes false as the first
                // argument.
                fragment.updateEraserMode(fragment.viewModel.isEraserEnabled.d() == true, true)
                // Runs only for non-text brushes while not connected: the settings container
                // height is animated from its current height to targetHeight over 400 ms, for
                // example 600 down to 300, with layout params rewritten on each frame.
                if (!fragment.isForText && !connected) {
                    ValueAnimator.ofInt(binding.settingsContainer.height, fragment.targetHeight).run {
                        duration = 400
                        addUpdateListener { binding.settingsContainer.updateLayoutParams { height = it.animatedValue as Int } }
                        start()
                    }
                }
            }
            // Text brushes fade the preview container from fully transparent to opaque over 400
            // ms.
            if (fragment.isForText) {
                val animation = AlphaAnimation(0f, 1f)
                animation.duration = 400
                fragment.binding?.previewContainer?.startAnimation(animation)
            }
            Unit
        }
        5 -> {
            val result = p1 as LoginResult
            val fragment = target as LikeHandlerFragment
            // The pending action is cleared before the result is inspected, so it is reset on
            // failure as well.
            fragment.setPendingAction(-1)
            if (result is LoginResult.Success) {
                val data = result.data
                // A like is only sent when the result Intent's action type equals LIKE; a missing
                // item id defaults to 0 and is skipped by the next check.
                if (data != null && data.getSerializableExtra("intent.extra.ACTION_TYPE") == LoginActionType.LIKE) {
                    val itemId = data.getLongExtra("intent.extra.ITEM_ID", 0L)
                    if (itemId > 0L) {
                        val item = ImageItem()
                        item.setId(itemId)
                        item.analyticsOpenedFrom = SourceParam.DOUBLE_TAP.getName()
                        // The item carries only its id and an opened-from value of DOUBLE_TAP,
                        // while the like itself is reported with the CHALLENGES source, and the
                        // activity is held only through a weak reference.
                        LikeHelper.likeItem(
                                WeakReference(fragment.activity),
                                item,
                                SourceParam.CHALLENGES.getName()
                        )
                    }
                }
            }
            Unit
        }
        6 -> {
            val data = p1 as CropData
            (target as CropFragment2).binding.cropView.apply {
                // The new crop data is assigned before either branch runs.
                cropData = data
                if (data.applyRotation) {
                    val rotation = data.rotationAngle
                    // With applyRotation set but no angle, the rotation is reset instead of
                    // animated.
                    if (rotation != null) {
                        val angle = rotation.toFloat()

                        // Create a rectangle that shows the rotated image
                        val rotatedImageRect = RectF(cropRect)
                        // Rotates about the crop rect centre; mapRect then gives the axis-aligned
                        // bounds of the rotated rect, so a 100 by 100 rect at 45 degrees becomes
                        // about 141.4 wide.
                        rotationMatrix.setRotate(angle, cropRect.centerX(), cropRect.centerY())
                        rotationMatrix.mapRect(rotatedImageRect)
                        updateCropRect()

                        // The rotated bounds were computed before updateCropRect, while this width
                        // is read after it; with an unchanged 100-wide crop rect at 45 degrees the
                        // scale is about 1.414.
                        val scale = rotatedImageRect.width() / cropRect.width()
                        // Rotation animates from minus the angle back to 0 over 300 ms; the end
                        // listener is added after start but still receives the end event, which
                        // arrives on later frames.
                        val rotateTranslateAnimator = ValueAnimator.ofFloat(-angle, 0f)
                        rotateTranslateAnimator.duration = 300
                        rotateTranslateAnimator.addUpdateListener { postRotateTranslate(it.animatedValue as Float) }
                        rotateTranslateAnimator.start()
                        rotateTranslateAnimator.addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                updateCropRect()
                            }
                        })

                        // Scale animates from the computed ratio down to 1 over the same 300 ms,
                        // in parallel with the rotation.
                        val scaleAnimator = ValueAnimator.ofFloat(scale, 1f)
                        scaleAnimator.duration = 300
                        scaleAnimator.addUpdateListener { postScale(it.animatedValue as Float) }
                        scaleAnimator.start()

                        // The destination is a copy of cropRect, so later changes to cropRect
                        // during the animation do not move the target.
                        animateImageToDestinationRect(rotatedImageRect, RectF(cropRect))
                    } else {
                        resetRotation()
                    }
                } else {
                    // Without rotation, the crop rect is only recomputed and the view redrawn.
                    updateCropRect()
                    invalidate()
                }
            }
            Unit
        }
        7 -> {
            (target as Dialog).dismiss()
            Unit
        }
        8 -> {
            (target as MusicCallbacks).onDone.invoke()
            Unit
        }
        9 -> {
            val url = p1 as String
            val fragment = target as SocialSignInFragment
            // The address reaches the web view activity only through the "url" extra, and the
            // activity is started in a new task.
            fragment.startActivity(Intent(fragment.context, WebViewActivity::class.java).apply {
                putExtra("url", url)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            Unit
        }
        10 -> {
            (target as ErrorCallback).cancel(null)
            Unit
        }
        11 -> {
            val pair = p1 as Pair<*, *>
            // Both pair components may be null; a null bitmap always leads to cancel, whatever the
            // editing data.
            val bitmap = pair.component1() as Bitmap?
            val data = pair.component2() as EditingData?
            val fragment = target as CutoutFragment2
            if (bitmap != null) {
                val listener = fragment.toolListener
                val brushData = fragment.brushFragment.brushData
                // The result is applied with a single history action that records the bitmap
                // together with the brush fragment's current brush data.
                listener.onApply(fragment, bitmap, data, arrayOf<EditorAction>(CutoutAction(bitmap, brushData)))
            } else {
                fragment.toolListener.onCancel(fragment)
            }
            Unit
        }
        12 -> {
            val enabled = p1 as Boolean
            with(target as DetachFragment) {
                // True shows the loading state, false hides it.
                if (enabled) showLoading() else hideLoading()
            }
            Unit
        }
        13 -> {
            val pair = p1 as Pair<*, *>
            (target as SmoothManualFragment).run {
                // The refresh event fires before the tool mode is selected; only the first pair
                // component is read.
                drawerViewModel.refreshEvent.value = Unit
                val mode = pair.component1() as ToolMode
                toolViewModel.selectToolMode(mode)
            }
            Unit
        }
        14 -> {
            val visible = p1 as Boolean
            (target as ShareLinkView).binding.loadingView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            Unit
        }
        15 -> {
            val toolMode = p1 as ToolMode?
            val fragment = target as HairColorFragment
            // A null mode throws here, so the non-null assertion below is only reached with a real
            // mode.
            when (toolMode) {
                ToolMode.DRAW -> {
                    fragment.enableDrawMode()
                }
                ToolMode.ERASE -> {
                    // Erase switches the brush view touch type to TRANSLATE_DRAW and deactivates
                    // the brush before erase mode is enabled.
                    fragment.binding?.let { it.brushView.setTouchType(TouchType.TRANSLATE_DRAW) }
                    fragment.toolViewModel.setBrushActive(false)
                    fragment.enableEraseMode()
                }
                ToolMode.MOVE -> {
                    // Move mode is entered with false as its only argument.
                    fragment.enableMoveMode(false)
                }
                null -> throw NoWhenBranchMatchedException()
            }
            // The drawer selection follows the mode only while the binding exists.
            fragment.binding?.let { it.drawerView.setSelectionView(toolMode!!) }
            Unit
        }
        16 -> {
            val enabled = p1 as Boolean
            (target as EffectWrapperFragment).screenModeTry = enabled
            Unit
        }
        17 -> {
            // The argument is ignored; text colours and icon tint are refreshed from the button's
            // current state.
            val button = target as BaseButton
            button.setTextColor(button.resolveTextColors())
            // The tint is updated here for every icon type and once more below for IconOnly.
            button.updateIconTint()
            val icon = button.icon
            if (icon is ButtonIcon.IconOnly || icon is ButtonIcon.StartIcon || icon is ButtonIcon.StartEndIcons) {
                when (icon) {
                    is ButtonIcon.IconOnly -> button.updateIconTint()
                    is ButtonIcon.StartIcon -> {
                        // Index 0 of the relative drawables is the start drawable; mutate keeps
                        // the tint from altering drawable state shared with other views.
                        val drawable = button.compoundDrawablesRelative[0]
                        val textColors = button.textColors
                        if (drawable != null) {
                            drawable.mutate().setTintList(textColors)
                        }
                    }
                    is ButtonIcon.StartEndIcons -> button.setCompoundDrawablesRelative(
                            button.compoundDrawablesRelative[0],
                            null,
                            button.compoundDrawablesRelative[2],
                            null
                    )
                    ButtonIcon.None -> Unit
                }
            }
            Unit
        }
        // Returns true when the argument's device class compares less than or equal to the target,
        // using DeviceClass's own ordering.
        18 -> (p1 as DeviceClass) <= (target as DeviceClass)
        19 -> {
            val value = p1 as String
            (target as MutableSet<String>).add(value)
            Unit
        }
        20 -> {
            val checked = p1 as Boolean
            (target as FitFragment).binding?.switchView?.isChecked = checked
            Unit
        }
        21 -> {
            val result = p1 as LoadResult
            val model = target as StretchViewModel
            (model.isLoading as s<Any?>).l(false)
            val resultData = model.resultData
            // Only a file result passes on its FileData content; any other result sets null.
            if (result is LoadResult.FileResult) {
                resultData.l((result.data as FileData).content)
            } else {
                resultData.l(null)
            }
            Unit
        }
        22 -> {
            val params = p1 as HashMap<String, Any?>
            (target as VideoSquareFitToolFragment).viewModel.applyChanges(params)
            Unit
        }
        23 -> {
            val state = p1 as ActionPanelStore.PanelState
            (target as ActionPanelView).apply {
                // Chooser open with the keyboard hidden sets the chooser height; a height of 0
                // falls back to a third of the screen, e.g. 2400 px gives 800. No chooser with the
                // keyboard hidden resets it, no chooser with the keyboard shown does nothing, and
                // chooser open with the keyboard shown hides the IME.
                if (state.chooserState != ActionPanelStore.ChooserState.NONE && !state.isKeyboardVisible) {
                    val lp = chooserContainer.layoutParams as ViewGroup.MarginLayoutParams
                    val context = binding.root.context
                    lp.height = if (state.chooserHeight == 0) {
                        context.resources.displayMetrics.heightPixels / 3
                    } else {
                        state.chooserHeight
                    }
                    chooserContainer.layoutParams = lp
                } else if (state.chooserState == ActionPanelStore.ChooserState.NONE) {
                    if (!state.isKeyboardVisible) {
                        resetChooser()
                    }
                } else {
                    InsetsHelper.getInsetsController(chooserContainer)?.hide(WindowInsetsCompat.Type.ime())
                }
            }
            Unit
        }
        24 -> {
            val type = p1 as OfferScreenBaseActivity.ScreenVersionType
            (target as SubscriptionOfferHalfScreenActivity).screenVersionType = type
            Unit
        }
        25 -> {
            val text = p1 as SpannableStringBuilder
            (target as SubscriptionRadioButtonFragment).binding?.descriptionView?.text = text
            Unit
        }
        26 -> {
            val config = p1 as TrialRundownConfig?
            val fragment = target as SubscriptionTrialRundownPathViewFragment
            // The config is stored even when it or the binding is null; every binding step below
            // needs both.
            fragment.screenConfig = config
            val binding = fragment.binding
            if (binding != null && config != null) {
                // logo
                val logo = binding.logo
                val logoUrl = config.logoUrl
                // The logo is shown only when a URL is present; otherwise its visibility is left
                // unchanged.
                if (logoUrl != null) {
                    logo.visibility = View.VISIBLE
                    logo.load(logoUrl)
                }

                // close button
                val closeButton = config.closeButton
                if (closeButton != null) {
                    // The close button config is copied with adjustToTranslation set to true.
                    fragment.closeButtonViewModel.updateCloseButton(closeButton.copy(adjustToTranslation = true))
                }

                // header
                if (fragment.screenSize != SubscripionOfferScreenSizes.SMALL_SCREEN_HEIGHT) {
                    val headerText = config.headerText
                    if (headerText != null) {
                        TextConfigBinder.bindText(binding.header, headerText)
                    }
                }

                // benefits
                val benefits = config.benefits
                // The first two benefit rows pass 0 and 0, while rows three and four pass their
                // index and the benefits highlight colour.
                val item1 = benefits?.items?.get(0)
                fragment.bindBenefit(binding.img1, binding.title1, binding.subTitle1, item1, 0, 0)
                val item2 = benefits?.items?.get(1)
                fragment.bindBenefit(binding.img2, binding.title2, binding.subTitle2, item2, 0, 0)
                val item3 = benefits?.items?.get(2)
                fragment.bindBenefit(binding.img3, binding.title3, binding.subTitle3, item3, 2, benefits?.highlightColor)
                val item4 = benefits?.items?.get(3)
                fragment.bindBenefit(binding.img4, binding.title4, binding.subTitle4, item4, 3, benefits?.highlightColor)

                fragment.bindScreen(config)

                // The callback captures this config and binding with selector 2 and is registered
                // against the view lifecycle owner.
                val stateCallback = TrialStateCallback(fragment, 2, config, binding)
                fragment.trialViewModel.trialState.e(fragment.viewLifecycleOwner) { stateCallback(it) }

                // button header
                val freeTrialToggle = config.freeTrialToggle
                val buttonHeader = config.buttonHeader
                if (buttonHeader != null) {
                    val buttonHeaderView = binding.buttonHeaderView
                    // The final flag is true only when a free trial toggle exists and is enabled.
                    fragment.bindParagraph(
                            buttonHeader,
                            buttonHeaderView,
                            freeTrialToggle != null && freeTrialToggle.enabled
                    )
                    buttonHeaderView.apply {
                        visibility = View.VISIBLE
                        setTitleTypeface(Typeface.BOLD)
                        applyTitleStyle(SubscriptionTrialRundownPathViewFragment.TITLE_STYLE)
                        setTitleTextSize(16f)
                        setSubTextSize(14f)
                    }
                }

                // buttons
                val screenParams = fragment.screenParams
                // Buttons and the toggle are set up only when screen params, the free trial toggle
                // and the buttons are all present; a null package id is passed as an empty string.
                if (screenParams != null && freeTrialToggle != null) {
                    val buttons = config.buttons
                    if (buttons != null) {
                        val activity = fragment.activity
                        val buttonsContainer = binding.buttonsContainer
                        val packageId = freeTrialToggle.packageId
                        fragment.setupButtons(
                                activity,
                                buttons,
                                buttonsContainer,
                                screenParams,
                                72f,
                                listOf(packageId ?: ""),
                                isFreeTrialEnabled = freeTrialToggle.enabled
                        )
                        // The toggle is wired after the buttons have been created in the same
                        // container.
                        fragment.setupToggle(freeTrialToggle, binding.toggleView, buttons, buttonsContainer)
                    }
                }

                // see more plans
                val morePlansPopup = config.morePlansPopup
                // The see-more link appears only when both the popup and its text are configured.
                if (morePlansPopup != null) {
                    val seeMoreText = config.seeMoreText
                    if (seeMoreText != null) {
                        val seeMoreView = binding.seeMoreTxtView
                        seeMoreView.text = seeMoreText.text
                        // The colour string is parsed, and the result is applied to the see-more
                        // view through a callback with selector 13.
                        ColorParser.parseColor(seeMoreText.color, TextColorCallback(seeMoreView, 13))
                        val morePlansViewModel = fragment.morePlansViewModel
                        (morePlansViewModel.morePlansPopup as s<Any?>).i(morePlansPopup)
                        // The click handler wraps the fragment with selector 14.
                        seeMoreView.setOnClickListener(SeeMoreClickListener(fragment, 14))
                        seeMoreView.visibility = View.VISIBLE
                    }
                }
            }
            Unit
        }
        27 -> {
            // Only UndoClickListener instances are triggered; any other listener, or none, is
            // ignored.
            val listener = (target as UndoActionView).itemClickListener
            if (listener is UndoClickListener) {
                listener.onUndoClick()
            }
            Unit
        }
        28 -> {
            val bitmap = p1 as Bitmap
            val view = (target as FrameFragment).frameEditorView
            // Without an image nothing is drawn and null is returned.
            if (view.image != null) {
                // The ratio maps bitmap pixels to the frame's scaled size, e.g. a scaled width of
                // 500 over a bitmap width of 1000 gives 0.5.
                val drawnFrameRatioWidth = view.frameItem.scaledWidth.toFloat() / bitmap.width
                val drawnFrameRatioHeight = view.frameItem.scaledHeight.toFloat() / bitmap.height

                // Maps scene units to frame bitmap pixels, e.g. a 1080 wide frame bitmap over a
                // 2160 wide original gives 0.5.
                val drawnFrameOnSceneScale = view.frameBitmap.width.toFloat() / view.imageItem.originalWidth

                // The transform holds the frame centre, so half the scaled size is subtracted to
                // get the top-left corner.
                val drawnFrameX = view.frameItem.transform.x - view.frameItem.scaledWidth.toFloat() / 2
                val drawnFrameY = view.frameItem.transform.y - view.frameItem.scaledHeight.toFloat() / 2
                val drawnFrameAngle = view.frameItem.transform.rotation

                with(view.frameCanvas) {
                    // After clearing, canvas operations apply to drawn points in reverse order:
                    // fit to bitmap size, rotate about the frame centre, move to the top-left
                    // corner, then scale to the bitmap.
                    drawColor(0, PorterDuff.Mode.CLEAR)
                    save()
                    scale(drawnFrameOnSceneScale, drawnFrameOnSceneScale)
                    translate(drawnFrameX, drawnFrameY)
                    translate(view.frameItem.scaledWidth.toFloat() / 2, view.frameItem.scaledHeight.toFloat() / 2)
                    rotate(drawnFrameAngle)
                    translate(
                            -view.frameItem.scaledWidth.toFloat() / 2,
                            -view.frameItem.scaledHeight.toFloat() / 2
                    )
                    scale(drawnFrameRatioWidth, drawnFrameRatioHeight)
                    drawBitmap(bitmap, 0f, 0f, view.framePaint)
                    // Restoring undoes this call's transforms so they do not pile up on the next
                    // draw.
                    restore()
                }
                // The frame bitmap is returned as the result.
                view.frameBitmap
            } else null
        }
        else -> {
            // Covers every kind not listed above; it is true only for a ChildLayer whose parentId
            // equals the target layer's id.
            val layer = p1 as Layer
            layer is ChildLayer && layer.parentId == (target as Layer).id
        }
    }
}
