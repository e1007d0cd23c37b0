/*
 * Routes one click to one of many screens and widgets. Each ClickDispatcher holds an untyped
 * target and an integer action id, and onClick chooses the branch for that id, casts the target to
 * the type that branch expects and calls into it. The two constructor values are the only state,
 * and no branch shares data with another. The code that builds the listener must pair each id with
 * a target of the matching type, because a wrong or null target fails only when the click arrives.
 * Ids 0 through 28 have their own branches, and every other value falls through to pasting a hex
 * color into the color picker.
 */
package garteto.clicklisteners

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.d_2
import androidx.core.os.bundleOf

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.google.android.gms.tasks.Tasks
import com.google.android.material.search.SearchView
import com.picsart.auth.impl.signup.presentation.steps.nonetworkpage.NoNetworkFragment
import com.picsart.chooser.albumsapi.dropbox.presenter.DropboxAlbumsFragment
import com.picsart.collections.CollectionItemsFragment
import com.picsart.collections.CollectionsAnalyticParams
import com.picsart.home.FeedUiModel
import com.picsart.premium.packagelist.PremiumPackageListFragment
import com.picsart.social.SocialAction
import com.picsart.social.gallery.largeview.LargeImageViewHolder
import com.picsart.studio.actionSheet.api.ActionType
import com.picsart.studio.actionSheet.internal.ActionBottomSheet
import com.picsart.studio.apiv3.util.AnalyticUtils
import com.picsart.studio.common.constants.SourceParam
import com.picsart.studio.editor.beautify.eyeColor.EyeColorFragment
import com.picsart.studio.editor.beautify.eyeColor.LensItem
import com.picsart.studio.editor.events.EventsFactory
import com.picsart.studio.editor.tool.aienhance.loading.AIEnhanceLoadingFragment
import com.picsart.studio.editor.tool.aireplace.AIReplaceFragment
import com.picsart.studio.editor.tool.aireplace.BrushClosedCallback
import com.picsart.studio.editor.tool.cutout.CutoutFragment2
import com.picsart.studio.editor.tool.detach.DetachFragment
import com.picsart.studio.editor.tool.remove.tools.ObjectRemovalTool
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalFragment
import com.picsart.studio.editor.tools.addobjects.text.ui.fragments.GeneratedTextFragment
import com.picsart.studio.editor.video.music.MusicRecorderFragment
import com.picsart.studio.reusableviews.alertview.AlertActionType
import com.picsart.studio.reusableviews.alertview.AlertView
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.studio.share.saveTemplate.SaveAsTemplateFragment
import com.picsart.studio.share.saveTemplate.SaveTemplateState
import com.picsart.subscription.fakesubs.FakeSubscriptionFragment
import com.picsart.video.blooper.blooperFragments.BlooperBubblesFragment
import com.picsart.video.blooper.blooperFragments.BlooperWordsFragment
import com.socialin.android.photo.draw.BrushSettingsSeekBar

import io.sentry.android.core.r

import java.util.Locale

import garteto.actionitems.ActionItem
import garteto.clipboard.NetworkChecker
import garteto.colorpickeranalytics.ColorPickerEvent
import garteto.colorpickerdialog.HexColorPickerFragment
import garteto.dispersion.DispersionHistoryPanel
import garteto.editortracking.EditorEventTracker
import garteto.executors.ExecutorHolder
import garteto.feeditems.FeedItemViewHolder
import garteto.historytasks.HistoryTask
import garteto.itemactions.ClickableItem
import garteto.premiumtypes.PackageTypeMapper
import garteto.projectactions.ProjectAction
import garteto.templateanalytics.TemplateEvent
import garteto.toasts.ToastUtils
import garteto.voting.VotingPageFragment

import picsart.colorpickerviews.carousel.CarouselAction
import picsart.colorpickerviews.carousel.CarouselControlView

/**
 * One instance serves one clickable view. The target is typed Any? so that one listener class can
 * serve unrelated receivers, and actionId decides how it is read. Branch 17 is the only branch
 * that accepts a null target, because it casts to a nullable function type and then skips the
 * call.
 */
class ClickDispatcher(val target: Any?, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The when has no branch that does nothing: an id outside 0..28, including a negative one,
        // reaches else and is treated as the color-picker paste.
        when (actionId) {
            0 -> (target as SearchView).hide()
            1 -> {
                val alertView = target as AlertView
                val onRetryClick = alertView.onRetryClick
                // The optional retry lambda runs first. The listener is told about RETRY whether
                // or not a lambda was set.
                if (onRetryClick != null) {
                    onRetryClick()
                }
                alertView.actionListener.onAction(AlertActionType.RETRY)
            }
            2 -> (target as FakeSubscriptionFragment).viewModel.setSubscriptionState("SUBSCRIPTION_ON_HOLD")
            3 -> {
                val votingFragment = target as VotingPageFragment
                val itemPosition = votingFragment.getCurrentItemPosition()
                // A value of -1 from getCurrentItemPosition means there is no current item. It
                // becomes null, so nothing below runs and selectedPosition keeps its earlier
                // value.
                val position = if (itemPosition != -1) itemPosition else null
                if (position != null) {
                    votingFragment.viewModel.selectedPosition = position
                    val adapter = votingFragment.adapter
                    if (adapter != null) {
                        val imageItem = adapter.items[position]
                        // A null adapter entry skips the vote, but selectedPosition has already
                        // been updated at this point.
                        if (imageItem != null) {
                            imageItem.setCategoryPosition(votingFragment.categoryPosition)
                            // 1 votes for the image, 2 removes the vote
                            val action = if (!imageItem.isVoted()) 1 else 2
                            val imageId = imageItem.getId()
                            // isVote is true exactly when action is 1, because both read isVoted
                            // before the vote changes it. For example, an image that has no vote
                            // yet sends (1, url, id, true).
                            val isVote = !imageItem.isVoted()
                            votingFragment.onVoteAction(action, imageItem.getUrl(), imageId, isVote)
                        }
                    }
                }
            }
            4 -> (target as ClickableItem).handleClick()
            5 -> {
                val packageListFragment = target as PremiumPackageListFragment
                val viewModel = packageListFragment.viewModel
                // The category is lowercased with Locale.ROOT, so the mapping does not change with
                // the device language, as it would with the Turkish dotless i. loadPackages runs
                // only after packageType is set.
                val category = packageListFragment.packageListParams.category.lowercase(Locale.ROOT)
                viewModel.packageType = PackageTypeMapper.fromCategory(category)
                packageListFragment.loadPackages()
            }
            6 -> (target as d_2).dismiss()
            7 -> {
                val sharePlatformFragment = target as SharePlatformFragment
                // The save is tracked as a secondary source before the sheet opens, so the click
                // is counted even if no action is then picked.
                sharePlatformFragment.shareViewModel.trackSave(SourceParam.SECONDARY.value, sharePlatformFragment.shareItem.origin)
                val childFragmentManager = sharePlatformFragment.childFragmentManager
                val actionSharedViewModel = sharePlatformFragment.actionSharedViewModel
                val isVideo = sharePlatformFragment.shareItem.isVideo
                val isAutoSaveEnabled = sharePlatformFragment.shareSettings.isAutoSaveEnabled()
                val actionTypes = ArrayList<ActionType>()
                // The sheet always gets exactly two entries. The first is either the auto-save
                // info text or a private-upload action, and the second is a save action for a
                // video or a picture. For example, auto-save on with a photo gives
                // [AUTO_SAVE_INFO, SAVE_PICTURE].
                actionTypes.add(if (isAutoSaveEnabled) ActionType.AUTO_SAVE_INFO else ActionType.PRIVATE_UPLOAD)
                actionTypes.add(if (isVideo) ActionType.SAVE_VIDEO else ActionType.SAVE_PICTURE)
                // isActionSelected is reset before the new items are published and the sheet is
                // shown.
                actionSharedViewModel.isActionSelected = false
                val itemMapper = actionSharedViewModel.itemMapper
                // Each type becomes an item built from fixed resource ids. AUTO_SAVE_INFO is the
                // only type shown as plain text rather than built through createItem.
                val actionItems = actionTypes.map { type ->
                    when (type) {
                        ActionType.PRIVATE_UPLOAD -> itemMapper.createItem(type, 2132020690, 2132020745, 2131233188)
                        ActionType.SAVE_PICTURE -> itemMapper.createItem(type, 2132018803, 2132020723, 2131233179)
                        ActionType.SAVE_VIDEO -> itemMapper.createItem(type, 2132020700, 2132020721, 2131233179)
                        ActionType.AUTO_SAVE_INFO -> ActionItem.Text(itemMapper.resourceProvider.getString(2132020351, ""))
                    }
                }
                // The sheet is created with no arguments. Its items are the ones just published on
                // the shared view model.
                actionSharedViewModel.actionItems.value = actionItems
                ActionBottomSheet().show(childFragmentManager, null)
            }
            8 -> {
                val objectRemovalFragment = target as ObjectRemovalFragment
                val viewModel = objectRemovalFragment.viewModel
                val isBrushMode = objectRemovalFragment.brushController.isBrushMode()
                val isFromBeautify = objectRemovalFragment.isFromBeautify
                // undo receives the brush-mode flag and returns a task. If that task is already
                // canceled, the rest is skipped. Otherwise running processing is canceled, the
                // undo is counted and tracked, the selection is cleared, and a continuation built
                // from the view model is attached.
                val task = (viewModel.tool as ObjectRemovalTool).undo(isBrushMode)
                if (!task.isCanceled) {
                    // The analytics source records whether the tool was opened from the beautify
                    // flow.
                    val source = if (isFromBeautify) "beautify" else "tool_remove"
                    viewModel.cancelProcessing()
                    viewModel.undoCount = viewModel.undoCount + 1
                    viewModel.trackAction("undo", source)
                    viewModel.tool.selection.update(null)
                    task.continueWith(r(viewModel, 10))
                }
            }
            9 -> (target as DropboxAlbumsFragment).viewModel.connect()
            10 -> {
                val eyeColorView = (target as EyeColorFragment).eyeColorView
                val lensItems = eyeColorView.lensItems
                // A second lens is added only when exactly one exists, so repeated clicks never
                // create a third. The new lens copies the color and opacity of the first lens and
                // starts at the center of the bitmap.
                if (lensItems != null && lensItems.size == 1) {
                    val lensItem = LensItem()
                    lensItem.color = eyeColorView.lensItems[0].color
                    lensItem.setCenter((eyeColorView.bitmap.width / 2).toFloat(), (eyeColorView.bitmap.height / 2).toFloat())
                    val bitmap = eyeColorView.bitmap
                    // The radius is a twentieth of the bitmap width, using integer division. For
                    // example, a width of 1080 gives 54. The value is 50 when there is no bitmap.
                    lensItem.setRadius(if (bitmap != null) (bitmap.width / 20).toFloat() else 50.0f)
                    lensItem.setImage(eyeColorView.bitmap)
                    lensItem.opacity = eyeColorView.lensItems[0].opacity
                    eyeColorView.lensItems.add(lensItem)
                    // The view's listener is cast back to EyeColorFragment. This disables the
                    // add-lens button, matching the two-lens limit, and deselects the eye-select
                    // button before the view redraws.
                    val eyeColorFragment = eyeColorView.listener as EyeColorFragment
                    eyeColorFragment.addLensButton.setEnabled(false)
                    eyeColorFragment.eyeSelectButton.setSelected(false)
                    eyeColorView.invalidate()
                }
            }
            11 -> {
                val fragment = target as AIEnhanceLoadingFragment
                // The flag is set before the dismissal, so it is already true when the dismissal
                // is handled. dismissAllowingStateLoss does not throw if the fragment's state has
                // already been saved.
                fragment.isCancelledByUser = true
                fragment.dismissAllowingStateLoss()
            }
            12 -> {
                val saveAsTemplateFragment = target as SaveAsTemplateFragment
                // Saving happens only in the Ready state, and any other state ignores the click.
                // The analytics event is sent before the save action that carries the ready
                // template.
                val readyState = saveAsTemplateFragment.viewModel.state.value as? SaveTemplateState.Ready
                if (readyState != null) {
                    saveAsTemplateFragment.analyticsViewModel.sendEvent(TemplateEvent.SaveClicked)
                    saveAsTemplateFragment.projectEditorActionsViewModel.sendAction(ProjectAction.SaveAsTemplate(readyState.template))
                }
            }
            13 -> (target as NoNetworkFragment).onActionClick(2)
            14 -> {
                val fragment = target as AIReplaceFragment
                // If there is no brush fragment, nothing happens. Otherwise it is closed with a
                // callback bound to this fragment.
                fragment.brushFragment?.close(BrushClosedCallback(fragment))
            }
            15 -> {
                // onAction is an optional callback. Without one, the click does nothing.
                val onAction = (target as CarouselControlView).onAction
                if (onAction != null) {
                    onAction(CarouselAction.Select)
                }
            }
            16 -> {
                val generatedTextFragment = target as GeneratedTextFragment
                val loading = generatedTextFragment.binding.loading
                // Whether generation is still running is read from the visibility of the loading
                // view, not from the view model. That flag is passed to complete along with the
                // current prompt.
                val isLoading = loading.visibility == View.VISIBLE
                generatedTextFragment.complete(1, generatedTextFragment.viewModel.prompt, isLoading)
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as ((View) -> Unit)?
                if (callback != null) {
                    callback.invoke(view)
                }
            }
            18 -> {
                val collectionItemsFragment = target as CollectionItemsFragment
                // Records a double-tap save of this collection. Most analytics fields are left
                // empty, -1 or false; the collection source, the SAVE action, the double_tap label
                // and a few others are filled in.
                collectionItemsFragment.saveViewModel.save(collectionItemsFragment.collectionId, true, collectionItemsFragment.collectionType.name, CollectionsAnalyticParams(0, "", SourceParam.COLLECTION.value, "", -1L, "", "", "", "", "", "", false, SocialAction.SAVE, "", "double_tap", null, false, false, "", false, "fte", false, false, null, null, false), collectionItemsFragment.sourceScreen)
            }
            19 -> {
                val viewHolder = target as LargeImageViewHolder
                // Every listener is called with the same position, id and type. feedItem is read
                // again for each listener, and when it is null every listener is skipped.
                for (listener in viewHolder.listeners) {
                    val feedData = viewHolder.feedItem
                    if (feedData != null) {
                        listener.onItemClick(viewHolder.itemPosition, feedData.id, feedData.type)
                    }
                }
            }
            20 -> {
                val viewHolder = target as FeedItemViewHolder
                for (listener in viewHolder.listeners) {
                    // Unlike branch 19, a missing feed item still notifies the listeners, using id
                    // -1 and type IMAGE as fallbacks.
                    val position = viewHolder.itemPosition
                    val feedItemUiModel = viewHolder.feedItem
                    val id = if (feedItemUiModel != null) feedItemUiModel.id else -1L
                    var feedItemType = feedItemUiModel?.type
                    if (feedItemType == null) {
                        feedItemType = FeedUiModel.FeedItemUiModel.FeedItemType.IMAGE
                    }
                    listener.onItemAction(position, id, feedItemType)
                }
            }
            21 -> (target as BeautifyBrushFragment).brushViewModel.resetBrush()
            22 -> {
                val blooperBubblesFragment = target as BlooperBubblesFragment
                // The current video tracks go into the export screen's arguments under the key
                // video_tracks.
                blooperBubblesFragment.navCoordinator.openBEExportFragment(blooperBubblesFragment, bundleOf(Pair("video_tracks", blooperBubblesFragment.viewModel.videoTracks)))
            }
            23 -> {
                val blooperWordsFragment = target as BlooperWordsFragment
                blooperWordsFragment.navCoordinator.close(blooperWordsFragment)
            }
            24 -> {
                val brushSettingsSeekBar = target as BrushSettingsSeekBar
                // While isTracking is true, the button is ignored. Otherwise isChangedByButton
                // marks the change before progress goes down one step, for example from 10 to 9.
                if (!brushSettingsSeekBar.isTracking) {
                    brushSettingsSeekBar.isChangedByButton = true
                    brushSettingsSeekBar.setProgress(brushSettingsSeekBar.currentValue - 1)
                }
            }
            25 -> {
                val musicRecorderFragment = target as MusicRecorderFragment
                // The reset is recorded in usedActions before the recorder itself is reset.
                musicRecorderFragment.usedActions.add("reset")
                musicRecorderFragment.resetRecorder()
            }
            26 -> {
                val cutoutFragment2 = target as CutoutFragment2
                // Tracking needs an attached context, but showInfo runs either way.
                if (cutoutFragment2.context != null) {
                    EditorEventTracker.track(EventsFactory.EditTopMenuItemClickEvent(cutoutFragment2.sessionId, cutoutFragment2.origin, "tool_cutout", "info"))
                }
                cutoutFragment2.showInfo()
            }
            27 -> {
                val detachFragment = target as DetachFragment
                val itemTool = detachFragment.itemTool
                // Each step checks for its own nulls. The item tool is deactivated if it exists,
                // and the tool view is shown in the drawer only when binding, toolView and
                // drawerHolder all exist.
                if (itemTool != null) {
                    itemTool.setActive(false)
                }
                val binding = detachFragment.binding
                if (binding != null) {
                    val toolView = binding.toolView
                    if (toolView != null) {
                        val drawerHolder = detachFragment.drawerHolder
                        if (drawerHolder != null) {
                            drawerHolder.showTool(toolView, null, false, false)
                        }
                    }
                }
            }
            28 -> {
                val controller = (target as DispersionHistoryPanel).historyController
                if (controller != null) {
                    val currentIndex = controller.currentIndex
                    val history = controller.history
                    // A missing history counts as one step, so redo cannot happen. For example,
                    // with 5 steps, index 2 can redo and index 4 cannot.
                    var historySize = 1
                    if (history != null) {
                        historySize = history.size
                    }
                    // Redo only when a later history step exists and no other step is running
                    if (currentIndex < historySize - 1 && controller.lock.tryAcquire()) {
                        Tasks.call(ExecutorHolder.getExecutor("HistoryControllerNew"), HistoryTask(controller, 3))
                    }
                }
            }
            else -> {
                val colorPickerFragment = target as HexColorPickerFragment
                val primaryClip = NetworkChecker.getClipboardManager(colorPickerFragment.requireContext()).primaryClip
                if (primaryClip != null) {
                    // Only the first clip item is read, and it is converted to text.
                    val text = primaryClip.getItemAt(0).coerceToText(colorPickerFragment.context).toString()
                    // Text longer than six characters is cut to its first six. For example, a
                    // nine-character clip keeps its first six, while a five-character clip fails
                    // the length check and shows the error toast.
                    val substring = if (text.length > 6) text.substring(0, 6) else text
                    if (substring.length == 6) {
                        val length = substring.length
                        var index = 0
                        // Accept the pasted text only if every character is a valid hex digit
                        while (true) {
                            // Reaching the end means all six characters passed. The uppercased
                            // text goes into the input, the color is parsed with a '#' prefix and
                            // converted into the fragment's hsv array, and both values are pushed
                            // to the picker before a toast is shown.
                            if (index >= length) {
                                colorPickerFragment.hexInput.setText(substring.uppercase(Locale.getDefault()))
                                colorPickerFragment.selectedColor = Color.parseColor("#" + substring)
                                Color.colorToHSV(colorPickerFragment.selectedColor, colorPickerFragment.hsv)
                                colorPickerFragment.colorPicker.color = colorPickerFragment.selectedColor
                                colorPickerFragment.colorPicker.invalidateColor()
                                colorPickerFragment.colorPicker.setHsv(colorPickerFragment.hsv)
                                ToastUtils.show(colorPickerFragment.context, colorPickerFragment.resources.getString(2132017924), null, Toast.LENGTH_SHORT, Gravity.TOP)
                                break
                            } else if (!colorPickerFragment.hexChars.contains(substring.substring(index, index + 1))) {
                                ToastUtils.show(colorPickerFragment.context, colorPickerFragment.resources.getString(2132017935), null, Toast.LENGTH_SHORT, Gravity.TOP)
                                break
                            } else {
                                index++
                            }
                        }
                    } else {
                        ToastUtils.show(colorPickerFragment.context, colorPickerFragment.resources.getString(2132017935), null, Toast.LENGTH_SHORT, Gravity.TOP)
                    }
                }
                // The paste is tracked and the popup is closed whatever the clipboard held,
                // including when it was empty or its text was rejected.
                AnalyticUtils.getInstance(colorPickerFragment.context).track(ColorPickerEvent.HexPaste(colorPickerFragment.origin, SourceParam.HEX_PASTE.value))
                colorPickerFragment.pastePopup.dismiss()
            }
        }
    }
}
