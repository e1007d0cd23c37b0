package garteto.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beautify.studio.impl.common.DrawType
import com.beautify.studio.impl.common.FaceDetectionToolKey
import com.beautify.studio.impl.common.drawers.EyeData
import com.beautify.studio.impl.common.drawers.EyePairData
import com.beautify.studio.impl.common.presentation.HistoryActionType
import com.beautify.studio.impl.glow.presentation.RetouchEffectFragment
import com.beautify.studio.impl.main.viewmodel.BeautifyMainViewModel
import com.beautify.studio.impl.redEye.presentation.FaceDetectionResultHandler
import com.beautify.studio.impl.redEye.presentation.LensItem
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.tasks.TaskCompletionSource
import com.picsart.chooser.half.font.presenter.FontItemsBaseFragment
import com.picsart.createflow.CreateFlowLauncher
import com.picsart.editor.ui.Magnifier
import com.picsart.image.ImageItem
import com.picsart.imagebrowser.navigation.ImageBrowserNavigator
import com.picsart.imagebrowser.ui.ImageBrowserState
import com.picsart.imagebrowser.ui.ImageBrowserUiAction
import com.picsart.imagebrowser.ui.fragment.ImageBrowserItemFragment
import com.picsart.imageloader.loadImage
import com.picsart.maintabs.workers.UserAccessInitializer
import com.picsart.masker.tools.AbstractLassoTool
import com.picsart.payment.impl.inapp.genaitools.data.GenAiAvailableFeaturesRepo
import com.picsart.payment.impl.subscription.ui.ShopSubscribeActivity
import com.picsart.sharesheet.api.ShareResult
import com.picsart.sharesheet.api.ShareTarget
import com.picsart.studio.editor.beautify.main.BeautifyMainFragment
import com.picsart.studio.editor.tool.adjust.HSLSettingView
import com.picsart.studio.editor.tools.addobjects.fragments.ItemEditorRasterFragment
import com.picsart.studio.editor.tools.addobjects.fragments.ItemFragment
import com.picsart.studio.editor.tools.addobjects.items.MaskedItem
import com.picsart.studio.editor.tools.templates.toolhelpers.TemplateItemToolHelper
import com.picsart.studio.editor.video.timeline.VideoTimelineToolFragment
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.studio.share.fragment.ShareTargetsFragment
import com.picsart.studio.share.fragment.TargetFlowState
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import com.picsart.user.model.User
import com.picsart.user.model.ViewerUser
import java.lang.ref.WeakReference
import garteto.adjust.HslCallbackHolder
import garteto.beautifymain.FragmentBeautifyMainBinding
import garteto.browsernav.ImageBrowserAction
import garteto.browserpage.ImageBrowserPage
import garteto.colorpanel.ColorPanelHolder
import garteto.events.AnalyticsEvent
import garteto.fontitems.FontItemsBinding
import garteto.gallery.GalleryBinder
import garteto.imageloading.ImageSource
import garteto.lens.LensState
import garteto.loading.LoadedResource
import garteto.matrix.MatrixHolder
import garteto.messages.MessageEvent
import garteto.offer.OfferHalfScreenBinding
import garteto.pageview.PageViewReporter
import garteto.picker.PickerEvent
import garteto.pickersource.PickerSource
import garteto.presenter.FragmentPresenter
import garteto.purchase.SubscribeResult
import garteto.redeye.FragmentRedEyeBinding
import garteto.reflection.TypeReference
import garteto.retouch.RetouchEffectHandler
import garteto.shareplatform.SharePlatformInfo
import garteto.subscription.SubscribeRequest
import garteto.timeline.TimelineState
import garteto.timelineitems.TimelineItem
import garteto.toolbar.UndoActionView
import garteto.util.ActivityChecks
import picsart.colorpickerviews.advancepicker.AdvancePicker
import picsart.colorpickerviews.palette.TopPanelView

/**
 * Single-argument callback that runs the handler selected by [callbackId]
 * with the captured [target] and [argument].
 */
class CallbackDispatcher(
    @JvmField val callbackId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : (Any?) -> Any? {

    /**
     * The cast types of p1, target and argument are fixed per callbackId, so building this with a
     * mismatched id throws ClassCastException at the first cast. Any id outside 0..22 runs the
     * last branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackId) {
            0 -> {
                val bitmap = p1 as Bitmap
                val binding = target as FragmentRedEyeBinding
                binding.overlayView.setDrawType(DrawType.DRAWERS)
                binding.overlayView.invalidate()
                val redEyeFragment: RedEyeFragment = argument as RedEyeFragment
                redEyeFragment.bitmapCallbacks.onBitmapReady.invoke(bitmap)
                val viewModel = redEyeFragment.getRedEyeViewModel()
                val historyState = viewModel.historyRepository.getHistory(HistoryActionType.RedEye)
                val lensSelection = (viewModel.dependencies.mappers.lensStateMapper.map(historyState) as LensState).selection
                if (!lensSelection.lenses.isEmpty()) {
                    val baseViewModel = redEyeFragment.getSharedViewModel()
                    // A null shared view model counts as detection not pending, so stored lenses
                    // are redrawn from history.
                    if (baseViewModel == null || !baseViewModel.isFaceDetectionPending()) {
                        val lensViewModel = redEyeFragment.getRedEyeViewModel()
                        val lenses = lensSelection.lenses
                        // Lenses sharing a face id are grouped into one eye pair
                        val faceIds = ArrayList<Any?>()
                        for (item in lenses) {
                            if (faceIds.contains(item.faceId)) {
                                continue
                            }
                            // Within one face id, the first lens becomes left and the last later
                            // one becomes right; a third lens overwrites right. For lenses [A(f1),
                            // B(f2), C(f1)] this yields f1 with left A and right C, then f2 with
                            // left B and no right. The scan is quadratic in the lens count.
                            var right: LensItem? = null
                            var left: LensItem? = null
                            for (lens in lenses) {
                                if (lens.faceId == item.faceId) {
                                    if (left == null) {
                                        left = lens
                                        continue
                                    }
                                    right = lens
                                }
                            }
                            // Both adds store the same face id, so later lenses with that id are
                            // skipped by the check above.
                            if (right != null) {
                                faceIds.add(right.faceId)
                            }
                            if (left != null) {
                                faceIds.add(left.faceId)
                                val leftEye = EyeData(left.centerX, left.centerY, left.radius)
                                val rightEye = if (right != null) EyeData(right.centerX, right.centerY, right.radius) else null
                                val pair = EyePairData(leftEye, rightEye, leftEye, left.selected, left.faceId)
                                val eyeDrawerData = lensViewModel.drawerManager.eyeDrawerData
                                // With no eye drawer data, pairs are built but dropped, and
                                // nothing is drawn.
                                if (eyeDrawerData != null) {
                                    eyeDrawerData.eyePairs.add(pair)
                                    lensViewModel.updateEyeDrawerData(eyeDrawerData)
                                }
                            }
                        }
                        // Returning here skips the face detection observer; it is reached only
                        // when history holds lenses and detection is not pending.
                        return Unit
                    }
                }
                // Reached when history has no lenses or detection is still pending; the RedEye
                // result is then observed with the fragment's view lifecycle owner.
                val sharedViewModel = redEyeFragment.getSharedViewModel()
                if (sharedViewModel != null) {
                    val toolState = sharedViewModel.getFaceDetectionResult(FaceDetectionToolKey.RedEye)
                    if (toolState != null) {
                        toolState.e(redEyeFragment.viewLifecycleOwner, FunctionObserver(FaceDetectionResultHandler(redEyeFragment)))
                    }
                }
                return Unit
            }

            1 -> {
                val requestJson: String? = p1 as String?
                return (target as GenAiAvailableFeaturesRepo).gson.fromJson<List<String>>(argument as String, object : TypeReference<List<String>>() {
                }.type) ?: emptyList<String>()
            }

            2 -> {
                val eventsList = p1 as List<*>
                val analyticsMap = target as LinkedHashMap<String, Any?>
                // This writes into the captured map itself before its entries are copied into the
                // event.
                analyticsMap.put("previous_events", eventsList)
                val reporter: PageViewReporter = argument as PageViewReporter
                val pageViewEvent: AnalyticsEvent = AnalyticsEvent("page_view")
                pageViewEvent.params.putAll(analyticsMap)
                reporter.analytics.track(pageViewEvent)
                return Unit
            }

            3 -> {
                val throwable: Throwable? = p1 as Throwable?
                loadImage(target as SimpleDraweeView, argument as String)
                return Unit
            }

            4 -> {
                val container: View = p1 as View
                val info: SharePlatformInfo = argument as SharePlatformInfo
                val fragment = target as SharePlatformFragment
                container.post(com.facebook.login.a(fragment, 3, container, info.description))
                return Unit
            }

            5 -> {
                val canvas: Canvas = p1 as Canvas
                (target as Magnifier).draw(canvas)
                (argument as AbstractLassoTool).drawLasso(canvas)
                return Unit
            }

            6 -> {
                val color: Int = p1 as Int
                val onInteractionStarted: Function0<Unit>? = (target as HSLSettingView).onInteractionStarted
                // The interaction-start hook runs before the color is delivered.
                onInteractionStarted?.invoke()
                val onColorSelected = (argument as HslCallbackHolder).onColorSelected
                onColorSelected?.invoke(color)
                return Unit
            }

            7 -> {
                val enable: Boolean = p1 as Boolean
                val actionView = (target as FragmentBeautifyMainBinding).topBar.getActionView()
                // The enable flag affects only the undo button, and only when the action view is
                // an UndoActionView.
                val undoActionView: UndoActionView? = actionView as? UndoActionView
                if (undoActionView != null) {
                    val undoButton = undoActionView.getUndoButton()
                    undoButton?.setEnabled(enable)
                }
                val viewModel: BeautifyMainViewModel = (argument as BeautifyMainFragment).getMainViewModel()
                val history = viewModel.historyTracker
                // The has-changes value comes from the history tracker, not from the enable flag.
                val hasChanges = history.hasChanges()
                viewModel.stateHandle.save(hasChanges, "has_changes")
                viewModel.hasChangesState.l(history.hasChanges())
                return Unit
            }

            8 -> {
                val event = p1 as MessageEvent
                (target as FragmentPresenter).attach(argument as Fragment)
                return Unit
            }

            9 -> {
                val result: ShareResult = p1 as ShareResult
                val fragment: ShareTargetsFragment = target as ShareTargetsFragment
                // InProgress shows progress; every other result hides it and returns the flow to
                // CAN_EXPORT.
                if (result is ShareResult.InProgress) {
                    fragment.shareTargetsViewModel.flowState = TargetFlowState.LOADING
                    ActivityChecks.showProgress(fragment.progressDialog)
                } else {
                    val shareTarget: ShareTarget? = argument as ShareTarget?
                    if (result is ShareResult.Failure) {
                        // A storage failure shows only the storage dialog, and onShareFinished is
                        // not called.
                        if (result.failureType == ShareResult.Failure.FailureType.NO_STORAGE_SPACE_AVAILABLE) {
                            ActivityChecks.showNoStorageDialog(fragment.activity, false)
                        } else {
                            fragment.onShareFinished(shareTarget, result.message, false)
                        }
                    } else {
                        // Any result that is neither InProgress nor Failure must be Success, or
                        // this cast throws.
                        val success: ShareResult.Success = result as ShareResult.Success
                        fragment.onShareFinished(shareTarget, success.message, true)
                    }
                    ActivityChecks.hideProgress(fragment.progressDialog)
                    fragment.shareTargetsViewModel.flowState = TargetFlowState.CAN_EXPORT
                }
                return Unit
            }

            10 -> {
                val bitmap: Bitmap? = p1 as Bitmap?
                if (bitmap != null) {
                    val handler: TemplateItemToolHelper = target as TemplateItemToolHelper
                    // The fragment must be added before its childFragmentManager is read; an
                    // androidx Fragment that is not attached throws IllegalStateException there.
                    if ((handler.host as Fragment).isAdded) {
                        val item: MaskedItem = argument as MaskedItem
                        item.refreshMask()
                        val itemFragment: ItemFragment? = TemplateItemToolHelper.findItemFragment(handler.host.childFragmentManager)
                        val rasterFragment: ItemEditorRasterFragment? =
                            itemFragment as? ItemEditorRasterFragment
                        rasterFragment?.refreshPreview()
                    }
                }
                return Unit
            }

            11 -> {
                val request: SubscribeRequest = argument as SubscribeRequest
                val subscribeResult: SubscribeResult = p1 as SubscribeResult
                return ShopSubscribeActivity.onSubscribeResult(
                    target as ShopSubscribeActivity?,
                    request,
                    subscribeResult
                )
            }

            12 -> {
                val throwable: Throwable? = p1 as Throwable?
                target as CreateFlowLauncher
                (argument as TaskCompletionSource<Any?>).setResult(null)
                CreateFlowLauncher.reportError(throwable)
                return null
            }

            13 -> {
                val color: Int = p1 as Int
                ((target as TopPanelView).getRecentColorView() as ColorPanelHolder).setCurrentColor(color)
                (argument as AdvancePicker).setColor(color)
                return Unit
            }

            14 -> {
                val matrix: Matrix = p1 as Matrix
                val client: MatrixHolder = target as MatrixHolder
                val matrixValues = FloatArray(9)
                matrix.getValues(matrixValues)
                // Only MSCALE_X is used as a uniform scale, so MSCALE_Y, skew and rotation are
                // dropped. For scale 2 and translation (10, 20), the point (1, 1) ends at (12,
                // 22).
                val scale: Float = matrixValues[Matrix.MSCALE_X]
                val xTranslation: Float = matrixValues[Matrix.MTRANS_X]
                val yTranslation: Float = matrixValues[Matrix.MTRANS_Y]
                val targetMatrix: Matrix = client.matrix
                // setScale replaces the whole matrix, which discards any earlier translation.
                // update() runs after each step, so the client is updated with identity scale,
                // then with the new scale, then with the translation.
                targetMatrix.setScale(1.0f, 1.0f)
                client.update()
                targetMatrix.setScale(scale, scale)
                client.update()
                targetMatrix.postTranslate(xTranslation, yTranslation)
                client.update()
                val handler: RetouchEffectHandler? = (argument as RetouchEffectFragment).effectController.getEffectHandler()
                handler?.setTransform(client)
                return Unit
            }

            15 -> {
                val transitionAmount: Float = p1 as Float
                val fragment = target as SubscriptionOfferHalfScreenFragment
                // A transition exactly at the threshold keeps the offer open.
                if (transitionAmount < fragment.collapseThreshold) {
                    fragment.closeOffer(fragment.offerParams, (argument as OfferHalfScreenBinding).closeButton, true)
                }
                return Unit
            }

            16 -> {
                val originState: TimelineState = p1 as TimelineState
                val fragment: VideoTimelineToolFragment = target as VideoTimelineToolFragment
                // Role indices are checked in order: primary, then secondary, then tertiary.
                // allEnabled overrides every per-role flag.
                fragment.items.forEachIndexed { position, item ->
                    if ((fragment.primaryIndex != null) && (position == fragment.primaryIndex)) {
                        item.enabled = originState.allEnabled || originState.primaryEnabled
                    } else if ((fragment.secondaryIndex != null) && (position == fragment.secondaryIndex)) {
                        item.enabled = originState.allEnabled || originState.secondaryEnabled
                    } else if ((fragment.tertiaryIndex != null) && (position == fragment.tertiaryIndex)) {
                        item.enabled = originState.allEnabled || originState.tertiaryEnabled
                    } else {
                        // Only items without a role copy their state to the linked item with the
                        // same id.
                        item.enabled = originState.allEnabled
                        if (VideoTimelineToolFragment.hasLinkedItem(item)) {
                            val items = fragment.linkedItems
                            if (items != null) {
                                val timelineItem: TimelineItem? = items[item.id]
                                timelineItem?.enabled = item.enabled
                            }
                        }
                    }
                }
                val recyclerView: RecyclerView = argument as RecyclerView
                val adapter: RecyclerView.Adapter<*>? = recyclerView.getAdapter()
                // The whole list is rebound once, after every item's flag is set.
                adapter?.notifyDataSetChanged()
                return Unit
            }

            17 -> {
                val properties: Unit = p1 as Unit
                val itemsList: RecyclerView = (target as FontItemsBinding).itemsList
                val fragment: FontItemsBaseFragment = argument as FontItemsBaseFragment
                val pos: Int = fragment.getSelectedPosition()
                val smoothScroller: RecyclerView.SmoothScroller = fragment.smoothScroller
                // The scroll is skipped while the list has no children or the selected position is
                // negative.
                if ((itemsList.getChildCount() != 0) && (pos >= 0)) {
                    smoothScroller.targetPosition = pos
                    val layoutManager: RecyclerView.LayoutManager? =
                        itemsList.getLayoutManager()
                    layoutManager?.startSmoothScroll(smoothScroller)
                }
                return Unit
            }

            18 -> {
                val loaded: LoadedResource = p1 as LoadedResource
                val viewHolder: GalleryBinder.ItemViewHolder = target as GalleryBinder.ItemViewHolder
                // A null resource leaves any existing entry for this key in place.
                if (loaded.resource != null) {
                    // The key is argument's hashCode, and the value is held weakly, so the map
                    // does not keep the resource alive.
                    viewHolder.adapter.viewReferences.put(
                        (argument as GalleryBinder.ItemViewHolder).hashCode(),
                        WeakReference<Any?>(loaded.resource)
                    )
                }
                return null
            }

            19 -> {
                val state: ImageBrowserState = p1 as ImageBrowserState
                val navigator: ImageBrowserNavigator? =
                    (target as ImageBrowserItemFragment).navigator
                // The result is null when no navigator is set and Unit after navigating.
                if (navigator != null) {
                    navigator.navigate(
                        ImageBrowserAction(
                            state.selectedItem.get(),
                            argument as String?, false
                        )
                    )
                    return Unit
                }
                return null
            }

            20 -> {
                val state: ImageBrowserState = p1 as ImageBrowserState
                val imageItem: ImageItem? = state.selectedItem.get()
                if (imageItem != null) {
                    val lastSelectedImage: ImageItem? = (target as ImageBrowserPage).imageItem
                    // The save action is sent only when this page's item matches the selected item
                    // by id. It requests the opposite of the current saved state.
                    if ((lastSelectedImage != null) && (lastSelectedImage.getId() == imageItem.getId())) {
                        (argument as ImageBrowserItemFragment)
                            .uiActions
                            .dispatch(
                                ImageBrowserUiAction.SocialAction(
                                    ImageBrowserUiAction.SocialActionType.SAVE,
                                    !imageItem.isSaved()
                                )
                            )
                    }
                }
                return Unit
            }

            21 -> {
                val view: View = p1 as View
                val pickerSource: PickerSource = argument as PickerSource
                val event = PickerEvent.Selected(pickerSource.sourceId)
                (target as (Any?) -> Any?).invoke(event)
                return Unit
            }

            22 -> {
                val throwable: Throwable? = p1 as Throwable?
                val resId: Int = (argument as ImageSource.Placeholder.Resource).resId
                (target as SimpleDraweeView).setImageResource(resId)
                return Unit
            }

            else -> {
                val errorMessage: String? = p1 as String?
                if (TextUtils.isEmpty(errorMessage)) {
                    val userAccessInitializer: UserAccessInitializer = target as UserAccessInitializer
                    val user: User = argument as User
                    // The user must be a ViewerUser, or this cast throws.
                    userAccessInitializer.userTracker.setUserId((user as ViewerUser).getUserId())
                    userAccessInitializer.userTracker.setUsername(user.username)
                }
                return Unit
            }
        }
    }
}
