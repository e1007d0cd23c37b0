/*
 * Routes each value passed to this observer to one of fifteen screen handlers, chosen by the
 * callbackId fixed at construction. The target is cast to the screen type that id expects, and the
 * value is cast to the type that branch reads. The handlers cover red-eye drawers and analytics,
 * mask shape selection, progress dialogs, a text share chooser, drawing patterns and colours, a
 * video timeline ruler, profile media, a half-screen subscription offer, photo upload results,
 * follower paging and blemish-fix matrices. Ids 0 to 13 each have their own branch, and every
 * other id falls through to the blemish-fix manual matrix handler. The id, target and value types
 * must agree, or the casts throw a ClassCastException.
 */
package garteto.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import com.beautify.studio.impl.blemishFix.presentation.BlemishFixAutoFragment
import com.beautify.studio.impl.blemishFix.presentation.BlemishFixManualFragment
import com.beautify.studio.impl.common.drawers.DrawerType
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.picsart.challenge.activity.ChallengesActivity
import com.picsart.editor.tools.ui.shape.ShapeChooserFragment
import com.picsart.extensions.android.ViewExtensions
import com.picsart.localnotification.NotifierActions
import com.picsart.masker.BrushFragmentForAi
import com.picsart.masker.MaskEditor
import com.picsart.masker.tools.MaskTool
import com.picsart.studio.R
import com.picsart.studio.adapter.RecyclerViewAdapter
import com.picsart.studio.apiv3.model.FollowersResponse
import com.picsart.studio.apiv3.model.MediaViewData
import com.picsart.studio.common.constants.EventParam
import com.picsart.studio.editor.video.previewnew.VideoPreviewFragment
import com.picsart.studio.picsart.profile.fragment.PhotoChangeFragment
import com.picsart.studio.picsart.profile.fragment.ProfileEditFragment
import com.picsart.subscription.ButtonStyle
import com.picsart.subscription.Paragraph
import com.picsart.subscription.ParagraphTextAlignment
import com.picsart.subscription.SimpleButton
import com.picsart.subscription.SubscripionOfferScreenSizes
import com.picsart.subscription.TextConfig
import com.picsart.subscription.limitation.DeviceLimitationActivity
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import com.picsart.subscription.widgets.ui.SimpleButtonView
import com.socialin.android.photo.draw.DrawingActivity
import com.socialin.android.photo.draw.DrawingActivityNew
import com.tokens.typography.api.FontWights
import com.tokens.typography.api.Typography

import java.text.SimpleDateFormat

import kotlin.jvm.internal.Ref

import garteto.analytics.AnalyticsEvent
import garteto.clicks.ActionClickListener
import garteto.clicks.ViewClickListener
import garteto.common.CommonUtils
import garteto.drawer.DrawerAction
import garteto.followers.FeedPresenter
import garteto.gestures.OfferTouchListener
import garteto.lifecycle.LiveDataObserver
import garteto.math.MathUtils
import garteto.matrix.MatrixUtils
import garteto.mediadata.MediaDataHelper
import garteto.offer.OfferHalfScreenConfig
import garteto.offer.OfferScreenUtils
import garteto.paging.PagingParams
import garteto.profilefragment.ProfileFragmentHolder
import garteto.profilemedia.ProfileMediaUiModel
import garteto.redeye.RedEyeProcessorTask
import garteto.ruler.RulerScale
import garteto.shapechooser.ShapeChooserCallbacks
import garteto.tasks.FragmentTask
import garteto.time.TimeAmount
import garteto.time.TimeUnits
import garteto.timelinescale.TimelineConfig
import garteto.uiutils.ColorUtils
import garteto.uiutils.NetworkChecker
import garteto.videotimeline.TextTimelineItem

/**
 * Observer that hands an observed value to one of several screens, chosen by [callbackId].
 */
class CallbackRouter(@JvmField val target: Any?, @JvmField val callbackId: Int) :
    LiveDataObserver<Any?> {

    /**
     * Runs once for each value passed in. No state is kept between calls besides target and
     * callbackId, so the branch depends only on callbackId and never on the value.
     */
    override fun onChanged(value: Any?) {
        when (callbackId) {
            // Closes add-eye mode on the red-eye screen. A true value means the added eye is
            // applied and false means it is discarded, as the analytics field below records.
            0 -> {
                val fragment = target as RedEyeFragment
                // The header and bottom bars are reset before any processing, so the screen leaves
                // add-eye mode on both the apply and the discard path.
                fragment.headerController.exitAddEyeMode()
                fragment.bottomController.restoreDefaultState()
                val addRedEye = value as Boolean
                val viewModel = fragment.redEyeViewModel()
                val imageProcessor = viewModel.imageProcessor
                // A processor task is queued and the change flag is set on both paths, before the
                // drawer work that depends on addRedEye.
                imageProcessor.runTask(RedEyeProcessorTask(imageProcessor, 0))
                viewModel.changeState.setHasChanges(true)
                val actionTracker = viewModel.actionTracker
                val drawerHolder = viewModel.drawerManager
                // On apply, the pending pair from the add drawer is appended to the drawer's list
                // of eye pairs before the drawer is shown, so the new eye is drawn with the
                // others. A missing pending pair or missing list adds nothing.
                if (addRedEye) {
                    drawerHolder.attachTo(viewModel)
                    val eyePair = drawerHolder.addEyeDrawerData?.eyePair
                    eyePair?.let {
                        drawerHolder.eyeDrawerData?.eyePairs?.add(it)
                    }
                    EyeDrawerManager.showDrawer(drawerHolder, DrawerType.ADD_RED_EYE)
                    actionTracker.track(DrawerAction.Update)
                } else if (drawerHolder.eyeDrawerData != null) {
                    drawerHolder.eyeDrawerData?.eyePairs?.let {
                        if (it.isEmpty()) {
                            (viewModel.noEyesLeftEvent as androidx.lifecycle.s<Boolean>).l(true)
                        } else {
                            drawerHolder.attachTo(viewModel)
                            EyeDrawerManager.showDrawer(drawerHolder, DrawerType.ADD_RED_EYE)
                            actionTracker.track(DrawerAction.Update)
                        }
                    }
                }
                // The eye drawer view model is refreshed from the current drawer data whichever
                // path ran, and it is skipped only when that data is null.
                drawerHolder.eyeDrawerData?.let { viewModel.updateEyeDrawer(it) }
                viewModel.setApplyEnabled(true)
                val state = viewModel.uiState
                // Copies the current ui state with the help view visible. If the state holds no
                // value yet, the safe call yields null and null is posted.
                state.l(state.d()?.copy(isHelpViewVisible = true))
                val sharedViewModel = fragment.sharedViewModel()
                // Analytics are sent only when a shared view model exists. The dragged and resized
                // flags default to false when there is no pending eye pair.
                if (sharedViewModel != null) {
                    val redEyeViewModel = fragment.redEyeViewModel()
                    val params = sharedViewModel.analyticsBaseParams()
                    val tracker = redEyeViewModel.analytics.tracker
                    val addEyeDrawerData = redEyeViewModel.drawerManager.addEyeDrawerData
                    val isEyeDragged = addEyeDrawerData?.eyePair?.isDragged ?: false
                    val isEyeResized = addEyeDrawerData?.eyePair?.isResized ?: false
                    // One eye was added unless the pair also holds a second eye
                    val addedEyeCount = if (addEyeDrawerData?.eyePair?.rightEye == null) 1 else 2
                    // Records which way add-eye mode was left: "apply" for true and "discard" for
                    // false.
                    val topMenuItemClick = if (addRedEye) "apply" else "discard"
                    tracker.logEvent(
                        AnalyticsEvent(
                            "edit_beautify_add_eye_close",
                            mapOf(
                                EventParam.EDITOR_SID.value to params.editorSid,
                                EventParam.OVERLAY_SESSION_ID.value to params.overlaySessionId,
                                EventParam.ORIGIN.value to params.origin,
                                EventParam.SOURCE.value to params.source,
                                EventParam.ITEM.value to "red_eye_removal",
                                EventParam.IS_EYE_DRAGGED.value to isEyeDragged,
                                EventParam.IS_EYE_RESIZED.value to isEyeResized,
                                EventParam.ADDED_EYE_COUNT.value to addedEyeCount,
                                EventParam.TOP_MENU_ITEM_CLICK.value to topMenuItemClick
                            )
                        )
                    )
                }
            }
            // Binds the shape chooser to the emitted mask editor. A shape-change callback is
            // installed on the editor's shape tool when one exists, and the shape currently in use
            // is then marked as selected.
            1 -> {
                val editor = value as MaskEditor
                val maskTool = editor.shapeTool
                val fragment = target as ShapeChooserFragment
                if (maskTool != null) {
                    maskTool.onShapeChanged = ShapeChooserCallbacks(1, editor, fragment)
                }
                // Lasso mode is reported with the fixed id "lasso". Otherwise the current shape's
                // id is used, or an empty id when there is no shape tool or no current shape.
                if (editor.toolType == MaskTool.Type.LASSO) {
                    fragment.shapeChooserViewModel().selectShape("lasso")
                } else {
                    fragment.shapeChooserViewModel().selectShape(editor.shapeTool?.currentShape()?.id ?: "")
                }
            }
            2 -> {
                // True shows the progress dialog with the screen orientation locked, and false
                // dismisses it and unlocks the orientation.
                if (value as Boolean) {
                    val activity = (target as BrushFragmentForAi).activity
                    // Both paths do nothing when the fragment has no activity, the activity is
                    // finishing, or no dialog exists.
                    if (activity != null && !activity.isFinishing && target.progressDialog != null) {
                        CommonUtils.lockScreenOrientation(target.activity)
                        target.progressDialog?.show()
                    }
                } else {
                    val activity = (target as BrushFragmentForAi).activity
                    if (activity != null && !activity.isFinishing && target.progressDialog != null) {
                        CommonUtils.unlockScreenOrientation(target.activity)
                        target.progressDialog?.dismissSafely()
                    }
                }
            }
            // Shares the emitted message as plain text through the system chooser, on behalf of
            // the challenges screen.
            3 -> {
                val message = value as String
                val activity = target as ChallengesActivity
                val shareIntent = Intent().setAction(Intent.ACTION_SEND)
                // The calling package is written under both the androidx and the support-library
                // key names, so a receiver reading either key finds it.
                shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
                shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // Unwrap the context until the hosting activity is reached
                var ctx: Context? = activity
                // The loop also stops at a context that is neither an Activity nor a
                // ContextWrapper. In that case no calling-activity extra is added.
                while (ctx !is Activity && ctx != null && ctx is ContextWrapper) {
                    ctx = ctx.baseContext
                }
                if (ctx is Activity) {
                    val componentName = ctx.componentName
                    shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                    shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
                }
                val item = activity.challengesViewModel().currentChallenge()
                // Nothing is launched when there is no current challenge or it has no title.
                // Otherwise the text becomes "title: message": a title "Sunset" with the message
                // "Join me" gives "Sunset: Join me".
                item?.title?.let { challengeTitle ->
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "$challengeTitle: $message" as CharSequence)
                    shareIntent.type = "text/plain"
                    shareIntent.action = Intent.ACTION_SEND
                    // The stream extra, the clip data and the read-URI grant flag are cleared
                    // because this share carries only text. The AND with the inverted flag keeps
                    // every other flag bit set as before.
                    shareIntent.removeExtra(Intent.EXTRA_STREAM)
                    shareIntent.clipData = null
                    shareIntent.flags =
                        shareIntent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
                    // A null title leaves the chooser with its default heading.
                    val createChooserIntent = Intent.createChooser(shareIntent, null)
                    activity.startActivityForResult(createChooserIntent, 123)
                }
            }
            4 -> {
                // Only true closes the device limitation screen. False is ignored.
                if (value as Boolean) {
                    (target as DeviceLimitationActivity).finish()
                }
            }
            5 -> {
                // The pattern bitmap is posted to the drawing view model and also set directly on
                // the drawing view, so both hold the same bitmap after this call.
                val bitmap = value as Bitmap
                val activity = target as DrawingActivity
                (activity.drawingViewModel.bucketFillPattern as androidx.lifecycle.s<Bitmap>).l(bitmap)
                activity.drawingView.setBucketFillPatternBitmap(bitmap)
            }
            6 -> {
                // The emitted pixel value is stored unchanged as the tool's picked colour.
                val pixel = value as Int
                (target as DrawingActivityNew).toolSettings.pickedColor = pixel
            }
            7 -> {
                // The value is a duration in microseconds. It is applied to every text item on the
                // timeline, the time ruler is rebuilt for it, and it is then shown as minutes and
                // seconds.
                val timestampInMicroSeconds = value as Long
                val fragment = target as VideoPreviewFragment
                val previewController = fragment.timelineController
                if (previewController != null) {
                    val textItems = previewController.itemsHolder.items
                        .filterIsInstance<TextTimelineItem>()
                    for (item in textItems) {
                        // The expected width is the duration converted by TimeUnits.toSeconds,
                        // times the timeline's pixels per second, then rounded. If the conversion
                        // gives 2.5 and pixelsPerSecond is 100, the width is 250. The result does
                        // not depend on the item, so it is the same in every iteration.
                        val expectedDuration = MathUtils.round(
                            TimeUnits.toSeconds(TimeAmount(timestampInMicroSeconds, 2)) * TimelineConfig.pixelsPerSecond
                        )
                        val durationRange = item.durationRange
                        val duration = durationRange.duration
                        // Items already at the expected width are skipped, with no settings change
                        // and no redraw.
                        if (expectedDuration == duration) continue
                        val maxDuration = durationRange.maxDuration
                        // The width is capped at the item's maxDuration, and changeDuration
                        // receives the difference from the current width. An expected 300 with a
                        // max of 250 and a current 200 gives a target of 250 and a change of +50.
                        val targetDuration = if (expectedDuration > maxDuration) maxDuration else expectedDuration
                        durationRange.changeDuration(targetDuration - duration)
                        // Settings, bounds and the redraw follow in that order, so the redraw sees
                        // the updated bounds.
                        item.updateSettings(item.settings.copy(duration = targetDuration))
                        item.updateBounds()
                        item.redraw()
                    }
                    // Rebuild the time ruler for the new duration
                    val timelineView = previewController.timelineView
                    val ruler = timelineView.rulerLayout.rulerModel
                    // The new scale keeps the old minimum step but takes the new duration, and it
                    // replaces the ruler's scale before any step is computed.
                    val newScale = RulerScale(ruler.scale.minStep, timestampInMicroSeconds)
                    ruler.scale = newScale
                    val timeState = ruler.state
                    // A zero duration resets the ruler to its initial state and skips the step and
                    // label computation entirely.
                    if (timestampInMicroSeconds == 0L) {
                        timeState.value = ruler.initialState
                    } else {
                        val pxScale = ruler.pixelScale
                        // The raw step is the scale's max width divided by the pixel scale and
                        // rounded. It is then clamped between minStep and maxWidth.
                        val rawStep = MathUtils.roundFloat(newScale.maxWidth / pxScale)
                        var step = ruler.scale.let {
                            maxOf(it.minStep, minOf(rawStep, it.maxWidth))
                        }
                        val currentScale = ruler.scale
                        // The step is divided, as integers, by the duration in thousands of
                        // microseconds. A duration under 1000 makes that divisor zero, so the step
                        // itself is used. A step of 40 with a duration of 20000 gives 40 / 20 = 2.
                        val savedPxPerMicrosecond =
                            if (currentScale.durationMicros / 1000 == 0L) step else step / (currentScale.durationMicros / 1000).toInt()
                        val minStep = currentScale.minStep
                        val (labels, secondary) =
                            if (savedPxPerMicrosecond >= minStep) {
                                val savedCachedIndex = savedPxPerMicrosecond / minStep
                                val cachedLabels = currentScale.primaryLabels[savedCachedIndex].orEmpty()
                                val cachedSecondaryLabels = ruler.scale.secondaryLabels[savedCachedIndex].orEmpty()
                                Pair(ruler.buildLabels(labels = cachedLabels), cachedSecondaryLabels)
                            } else {
                                Pair(ruler.buildLabels(minStep / savedPxPerMicrosecond + 1L), emptyList<String>())
                            }
                        // The step is split evenly across the labels. A count of zero leaves the
                        // step as it is, so it never divides by zero.
                        if (MediaDataHelper.count(labels) != 0) {
                            step /= MediaDataHelper.count(labels)
                        }
                        val w = ruler.stepToPixels(step)
                        // y is the content width over the pixel scale, modulo the step. When its
                        // integer part is zero the tail length is 0, and otherwise the rounded
                        // remainder is converted to pixels.
                        val y = ruler.scale.contentWidth / pxScale % step
                        val length = if (y.toInt() == 0) 0 else ruler.stepToPixels(MathUtils.roundFloat(y))
                        // Secondary labels come first in the combined list. The last label is
                        // measured with the renderer's paint, and half its text width is stored on
                        // the ruler before the new state is built.
                        val allLabels = secondary + labels
                        val lastLabel = allLabels.last()
                        val renderer = ruler.labelRenderer
                        val rect = Rect()
                        renderer.labelStyle.paint.getTextBounds(
                            lastLabel, 0,
                            lastLabel.length,
                            rect
                        )
                        ruler.halfLabelWidth = rect.width() / 2
                        timeState.value = renderer.buildState(allLabels, w, step, length, y)
                    }
                    // Layout is requested on both the zero and the non-zero path, so the timeline
                    // view picks up the new ruler state.
                    timelineView.requestLayout()
                }
                // Whole seconds are split into minutes modulo 60 and seconds modulo 60, so hours
                // are dropped. 3725000000 microseconds is 3725 seconds and shows as 02:05.
                val sec = (timestampInMicroSeconds / 1000000).let { Pair(it / 60 % 60, it % 60) }
                fragment.binding?.let {
                    it.controlsBinding.durationText.text = String.format("%02d:%02d", *sec.toList().toTypedArray())
                }
            }
            8 -> {
                // Stores the selected profile media, which may be null, in the content view model.
                val item = value as ProfileMediaUiModel?
                val holder = target as ProfileFragmentHolder
                val model = holder.contentViewModel
                model.selectedMedia = item
                // Content loads only when there is a selection, the header has content and no
                // items are loaded yet, with false passed to loadContent.
                if (item != null && model.headerItem?.content != null && model.contentState.data.items.isEmpty()) {
                    model.loadContent(false)
                }
                // observeContent is called on every value, after the load decision, whether or not
                // a load was started.
                holder.contentViewModel.observeContent(holder.viewLifecycleOwner)
            }
            9 -> {
                // Fills the half-screen subscription offer once its config arrives. Loading is
                // turned off and the config applied, then each optional part of the config styles
                // its view only when that part is present.
                val config = value as OfferHalfScreenConfig
                val fragment = target as SubscriptionOfferHalfScreenFragment
                fragment.subscriptionViewModel().setLoading(false)
                fragment.applyOfferConfig(config)
                fragment.binding?.let { binding ->

                    val borderColor = ColorUtils.parseColor("#F0F0F0")
                    val cornerRadius = SubscriptionOfferHalfScreenFragment.CORNER_RADIUS
                    ViewExtensions.setRoundedBackground(binding.rootLayout, borderColor, cornerRadius)

                    config.backgroundColor?.let { binding.cardViewContainerView.setBackgroundColor(ColorUtils.parseColor(it)) }

                    // The banner is skipped only on screens classed as small height. A null
                    // activity makes the left side null, which differs from that size, so the
                    // banner is still set up.
                    if (fragment.activity?.let { OfferScreenUtils.screenSize(it) } != SubscripionOfferScreenSizes.SMALL_SCREEN_HEIGHT) {
                        config.banner?.let {
                            val banner = binding.bannerView
                            banner.attachTo(fragment)
                            val activity = fragment.activity
                            // Media dimensions are read from resources only when the activity
                            // exists and the network is connected. Otherwise the fragment's
                            // existing mediaWidth and mediaHeight are used.
                            if (activity != null && NetworkChecker.isConnected(activity)) {
                                fragment.mediaWidth =
                                    banner.resources.getDimension(R.dimen.offer_im_width).toInt()
                                fragment.mediaHeight =
                                    banner.resources.getDimension(R.dimen.offer_im_height).toInt()
                            }

                            // The height is scaled by MEDIA_HEIGHT_RATIO and truncated to Int. A
                            // height of 400 with a ratio of 0.5 gives 200.
                            val mediaHeight = (
                                    fragment.mediaHeight * SubscriptionOfferHalfScreenFragment.MEDIA_HEIGHT_RATIO
                                    ).toInt()
                            banner.setMediaWidth(fragment.mediaWidth)
                            banner.setMediaHeight(mediaHeight)

                            banner.setMediaViewData(
                                MediaViewData(
                                    it.url.toString(),
                                    it.mediaType
                                )
                            )

                            banner.visibility = View.VISIBLE
                            banner.load()
                        }
                    }

                    config.indicatorColor?.let { indicatorColor ->
                        binding.indicatorView.run {
                            // The indicator is moved in front of its siblings, and the root is
                            // laid out and redrawn, before the indicator gets its rounded
                            // background in the configured colour.
                            bringToFront()
                            fragment.binding?.also { it.rootLayout?.requestLayout() }
                            fragment.binding?.also { it.rootLayout?.invalidate() }
                            ViewExtensions.setRoundedBackground(
                                this,
                                ColorUtils.parseColor(indicatorColor),
                                cornerRadius
                            )
                        }
                    }

                    config.title?.let {
                        SubscriptionOfferHalfScreenFragment.styleText(
                            binding.titleTxtView,
                            Typography.T7,
                            FontWights.BOLD,
                            it.text,
                            it.color
                        )
                    }
                    // The expiration date is formatted as day/month/year using the default locale.
                    // With no date, the placeholder is replaced by an empty string.
                    val expirationDate = fragment.offerViewModel().expirationDate?.let {
                        SimpleDateFormat("dd/MM/yyyy").format(it)
                    } ?: ""

                    val expirationText = config.expirationText
                    // The literal "%s:date" token is replaced case-sensitively. When the resulting
                    // text is null, the view is still styled, with an empty string.
                    val expirationDateText = expirationText?.text?.replace("%s:date", expirationDate, false)
                    if (expirationText != null) {
                        fragment.binding?.let {
                            SubscriptionOfferHalfScreenFragment.styleText(
                                it.expirationTxtView,
                                Typography.T5,
                                FontWights.MEDIUM,
                                expirationDateText ?: "",
                                expirationText.color
                            )
                        }
                    }

                    // The skip label is made visible, styled from its text config, and given a
                    // click listener that carries the config's skip action.
                    config.skipText?.let { badge ->
                        binding.skipTxtView
                            .also { it.visibility = View.VISIBLE }
                            .also { OfferScreenUtils.applyTextConfig(it, badge) }
                            .also { it.setOnClickListener(ActionClickListener(15, config.skipAction, fragment)) }
                    }

                    val termsView = binding.termsAndConditionsView
                    val offerButton = config.button
                    // Buttons are built only when both a button config and screenParams exist.
                    if (offerButton != null) {
                        val screenParams = fragment.screenParams
                        if (screenParams != null) {
                            val buttonsContainer = binding.buttonsContainer
                            // An empty packageId builds one plain filled button with the same
                            // title in both paragraphs and empty second lines. The buttons offset
                            // is set to zero and the terms view gets a fixed top margin.
                            if (offerButton.packageId.isEmpty()) {
                                fragment.buttonsOffset = 0f
                                val textTitle = offerButton.text
                                val textColor = offerButton.textColor
                                val buttonConfig = SimpleButton(
                                    Paragraph(
                                        TextConfig(textTitle, textColor),
                                        TextConfig("", ""),
                                        ParagraphTextAlignment.CENTER
                                    ),
                                    Paragraph(
                                        TextConfig(textTitle, textColor),
                                        TextConfig("", ""),
                                        ParagraphTextAlignment.CENTER
                                    ),
                                    offerButton.color,
                                    ButtonStyle.FILL,
                                    offerButton.icon
                                )
                                val simpleButtonView = fragment.context?.let { context ->
                                    SimpleButtonView(context, null).also { simpleButton ->
                                        simpleButton.bind(buttonConfig, SubscriptionOfferHalfScreenFragment.BUTTON_RADIUS)
                                        simpleButton.setTextViewVisibility(View.VISIBLE)
                                        simpleButton.setOnClickListener(ViewClickListener(17, offerButton, fragment))
                                    }
                                }
                                buttonsContainer.addView(simpleButtonView)

                                // The top margin is set only when the terms view's layout params
                                // are RelativeLayout params. Other params are left as they are.
                                termsView.layoutParams
                                    .takeIf { it is RelativeLayout.LayoutParams }
                                    ?.also { (it as RelativeLayout.LayoutParams).topMargin = SubscriptionOfferHalfScreenFragment.TERMS_TOP_MARGIN }
                            } else {
                                // With a packageId, the terms view and the product button are set
                                // up through the fragment. They start from the bottom only when
                                // the arguments hold the flag set to true, and false is used when
                                // there are no arguments.
                                val startFromBottom =
                                    fragment.arguments?.getBoolean("is_open_from_perfect_discount_screen") ?: false
                                fragment.setupTermsView(
                                    linkColor = offerButton.color,
                                    termsView = termsView
                                )
                                fragment.setupButtons(
                                    context = fragment.activity,
                                    buttonConfigList = listOf(offerButton),
                                    targetView = buttonsContainer,
                                    bottomSpaceView = screenParams,
                                    spaceHeight = SubscriptionOfferHalfScreenFragment.BUTTONS_SPACE_HEIGHT,
                                    startFromBottom = startFromBottom
                                )
                            }
                        }
                    }

                    // Posting the task queues it on the view's thread, so it runs after this
                    // callback returns rather than during it.
                    termsView.post(FragmentTask(fragment, 4, binding, binding))

                    // downX starts at -1 and is a mutable int shared by reference with the touch
                    // listener on the touch area.
                    val downX = Ref.IntRef().also { it.element = -1 }

                    OfferTouchListener(downX, fragment, binding)
                        .also { binding.touchArea.setOnTouchListener(it) }
                }
                // Offer events are registered against the view lifecycle owner after all the view
                // setup, and this happens even when binding is null.
                fragment.offerViewModel().offerEvents.e(
                    fragment.viewLifecycleOwner,
                    SubscriptionOfferHalfScreenFragment.ObserverAdapter(
                        ScreenCallback(
                            15,
                            fragment,
                            config
                        )
                    )
                )
            }
            10 -> {
                // Handles the result bundle of a photo upload, and only while the activity exists
                // and is not finishing.
                val args = value as Bundle
                val fragment = target as PhotoChangeFragment
                if (fragment.activity != null && !fragment.activity!!.isFinishing) {
                    // The progress dialog is dismissed for any notifier action. The photo
                    // handlers, the changed flag and the refresh run only for the
                    // profile-picture-uploaded action.
                    fragment.progressDialog.dismiss()
                    if (NotifierActions.ACTION_PROFILE_PICTURE_UPLOADED.equals(args.getSerializable("notifier_action"))) {
                        val imageUrl = args.getString("photo_url")
                        // An imageType of "profile_image" routes the URL to the profile photo
                        // handler. Any other type, including a missing one, goes to the cover
                        // photo handler.
                        if ("profile_image" == args.getString("imageType")) {
                            fragment.onProfilePhotoUploaded(imageUrl)
                        } else {
                            fragment.onCoverPhotoUploaded(imageUrl)
                        }
                        fragment.isPhotoChanged = true
                        fragment.refreshPhotos()
                    }
                }
            }
            11 -> {
                val fragment = target as ProfileEditFragment
                // On true, the scroll view jumps to the top and a message from a string resource
                // is shown. False does nothing.
                if (value as Boolean) {
                    fragment.scrollView.fullScroll(View.FOCUS_UP)
                    fragment.messageView.showMessage(fragment.getString(2132020123))
                }
            }
            12 -> {
                // Adds one page of followers, and the value may be null.
                val resp = value as FollowersResponse?
                val callback = target as FeedPresenter
                val metadata = resp?.metadata
                // The next-page cursor is stored only when the response has metadata, and new
                // items are added only when the list is not empty.
                if (metadata != null) {
                    (callback.followersLoader.requestParams as PagingParams).nextPage = metadata.nextPage
                }
                if (resp != null && !CommonUtils.isEmpty(resp.items)) {
                    (callback.adapter as RecyclerViewAdapter).addItems(resp.items)
                }
                // onItemsLoaded is called on every value, even for a null response, with the
                // adapter's current item count.
                callback.onItemsLoaded(callback.adapter.itemCount)
            }
            13 -> {
                // The Unit value only signals that the result should be applied. It carries no
                // data.
                value as Unit
                val callback = target as BlemishFixAutoFragment
                // The result is applied with a null first argument and the overlay's
                // transformation matrix, or null when there is no binding or overlay. Nothing
                // happens when the holder view model is null.
                callback.aiToolsHolderViewModel()?.applyResult(
                    null, callback.binding?.overlayDrawerView?.transformationMatrix
                )
            }
            else -> {
                // Every other id treats the value as the new image matrix for the manual
                // blemish-fix screen.
                value as Matrix
                val fragment = target as BlemishFixManualFragment
                // Matrix.set copies the values, so the fragment keeps its own matrix, and that
                // copy is what the brush controller receives.
                fragment.imageMatrix.set(value)
                fragment.brushController?.setMatrix(fragment.imageMatrix)
                val blemishFixManualViewModel = fragment.blemishFixManualViewModel()
                // The emitted matrix is also applied to the view model's transform matrix before
                // the overlay is redrawn, so the overlay draws with both matrices updated.
                MatrixUtils.applyMatrix(
                    value,
                    blemishFixManualViewModel.transformMatrix()
                )
                fragment.binding?.let { it.overlayView.invalidate() }
            }
        }
    }
}
