/*
 * Routes each observed value to one screen or helper, and the integer type fixed at construction
 * picks the action. Actions include syncing a red-eye matrix, setting a share title, refreshing a
 * chooser, toggling brush or eraser, removing a replay item and building the replay popup. Each
 * branch casts target and result to the types it expects, so a type must always be paired with a
 * matching target and result. The observer keeps only target and type; all changing state lives on
 * the target.
 */
package garteto.ui

import android.graphics.Matrix
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.beautify.studio.impl.detail.presentation.DetailFragment
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.picsart.chooser.root.presenter.ChooserBaseFragment
import com.picsart.collections.CollectionItemsFragment
import com.picsart.image.ImageItem
import com.picsart.logger.PALog
import com.picsart.studio.R
import com.picsart.studio.Resource
import com.picsart.studio.editor.beautify.eyeColor.EyeColorFragment
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.editor.video.music.AiMusicFragment
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.studio.views.PicsartProgressBar
import com.picsart.user.model.ViewerUser
import garteto.binders.PresenterObserverBinder
import garteto.clicks.ReplayClickListener
import garteto.compat.ColorCompat
import garteto.dialogs.DialogClickListener
import garteto.dismiss.DismissHandler
import garteto.events.ErrorEvent
import garteto.executors.ExecutorHolder
import garteto.handlers.ReplayCallback
import garteto.lifecycle.ValueObserver
import garteto.loading.LoadingDialog
import garteto.matrix.MatrixUtils
import garteto.popup.PopupBuilder
import garteto.prompt.ReplayLoadingListener
import garteto.prompt.RetryPromptFragment
import garteto.replay.ReplayFragment
import garteto.replaypopup.ReplayPopupHelper
import garteto.replaypopup.ReplayPopupHelper.PopupBinder
import garteto.replaypopup.ReplayPopupHelper.ReplayObserver
import garteto.text.PluralFormatter
import garteto.units.DimenUtils

/**
 * Observer that forwards each value to [target], handled according to [type].
 */
class FragmentEventHandler(val target: Any, val type: Int) : ValueObserver<Any?> {

    /**
     * Branches 2, 3 and 4 ignore result. The others cast it, and only branches 6, 8 and 9 cast it
     * to a nullable type.
     */
    override fun onResult(result: Any?) {
        when (type) {
            0 -> {
                // Copies the matrix into the fragment's own imageMatrix rather than keeping the
                // reference, then passes that copy to the editor view's matrix listener if one is
                // set.
                val matrix = result as Matrix
                val fragment = target as RedEyeFragment
                fragment.imageMatrix.set(matrix)
                fragment.editorView.matrixListener?.onMatrixChanged(fragment.imageMatrix)
                // Applies the incoming matrix to the view model's current matrix data, then
                // redraws the overlay only when its binding is present.
                val data = fragment.redEyeViewModel().matrixDataState.current()
                MatrixUtils.applyTo(matrix, data)
                val binding = fragment.overlayBinding
                if (binding != null) {
                    binding.overlayView.invalidate()
                }
            }
            1 -> {
                val text = result as String
                // The binding's title view is cast to TextView before the emitted string is
                // assigned to it.
                val binding = (target as SharePlatformFragment).binding
                (binding.titleView as TextView).text = text
            }
            // Any emission refreshes the chooser, whatever its value.
            2 -> {
                (target as ChooserBaseFragment).chooserViewModel().onRefresh()
            }

            // Any emission refreshes the eye-color preview, whatever its value.
            3 -> {
                (target as EyeColorFragment).refreshPreview()
            }
            4 -> {
                val fragment = target as DetailFragment
                // The hint is shown only while the fragment has a context, which is null when it
                // is not attached to a host.
                fragment.context?.let {
                    fragment.detailViewModel().showMessage(
                        it,
                        "Brush over eyes and lips to bring out details",
                        false
                    )
                }
            }
            5 -> {
                // The pair is passed unchanged to update on the current itemsCount value.
                val pair = result as Pair<*, *>
                (target as CollectionItemsFragment).collectionsViewModel().itemsCount.value.update(pair)
            }
            6 -> {
                val value = result as Boolean?
                (target as BeautifyBrushFragment).brushModeBinding?.apply {
                    // True selects brush and clears eraser, and false does the reverse, so exactly
                    // one button ends up selected. Nothing happens when brushModeBinding is null,
                    // and a null value throws at !! before either button changes.
                    if (value!!) {
                        brushButton.isSelected = true
                        eraserButton.isSelected = false
                    } else {
                        brushButton.isSelected = false
                        eraserButton.isSelected = true
                    }
                }
            }
            7 -> {
                // Only true triggers the AI music action; false is ignored.
                if (result as Boolean) {
                    (target as AiMusicFragment).onTriggered()
                }
            }
            8 -> {
                (target as DrawingFragment).drawingAdapter.apply {
                    // Stores the selected index, which may be null, then redraws the whole list
                    // because both the old and the new selected rows can change.
                    selectedIndex = result as Int?
                    notifyDataSetChanged()
                }
            }
            9 -> {
                val resource = result as Resource<*>?
                val fragment = target as ReplayFragment
                // Acts only on a non-null resource with SUCCESS status and non-null data; other
                // statuses are ignored.
                if (resource != null) {
                    val data = resource.data
                    if (data != null && resource.status == Resource.Status.SUCCESS) {
                        // A new item is created on every pass, but it is used only when the event
                        // carries no item of its own. In that case it gets the event's image id.
                        val created = ImageItem.create()
                        val event = data as ErrorEvent
                        val existing = event.imageItem
                        val imageItem = if (existing == null) {
                            created.updateId(event.imageId)
                            created
                        } else {
                            existing
                        }
                        val store = fragment.itemStore
                        // Removal runs on the background executor, so it may finish after the
                        // title update below.
                        ExecutorHolder.backgroundExecutor.execute {
                            store.removeItem(imageItem)
                        }
                        // The count and title change only when the replay's owner is the current
                        // viewer. The provider's user is cast to ViewerUser to read the id.
                        if (fragment.ownerId == (fragment.userProvider.user as ViewerUser).userId()) {
                            val viewer = fragment.viewerUser
                            // Decrements the local photo count by one, for example from 12 to 11.
                            // The suffix below is then built from 11.
                            viewer.updatePhotosCount(viewer.photosCount() - 1)
                            val title = fragment.getString(R.string.try_again)
                            // Builds the parenthesised count suffix from the updated count, using
                            // the plural and singular item strings, and appends it to the
                            // try-again title.
                            val count = " (" + PluralFormatter.format(
                                fragment.viewerUser.photosCount(),
                                fragment.getString(R.string.com_picsart_studio_items),
                                fragment.getString(R.string.com_picsart_studio_item)
                            ) + ")"
                            fragment.updateTitle(title + count)
                        }
                    }
                }
            }
            10 -> {
                // The cast only checks the result's type; its value does not change the dialog,
                // which is built on every emission.
                result as Boolean
                val fragment = target as RetryPromptFragment
                val context = fragment.requireContext()
                val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
                builder.setMessage(R.string.com_picsart_login_feature)
                // The positive button delegates to DialogClickListener bound to the fragment. The
                // negative button has no listener, so pressing it only dismisses the dialog.
                builder.setPositiveButton(
                    R.string.gen_ai_paywall_try_again,
                    DialogClickListener(fragment, 2)
                )
                    .setNegativeButton(R.string.choose_another_photo, null)
                    .show()
            }

            else -> {
                // Fallback branch, where result is a replay id and target is the popup helper.
                // Nothing is built when the activity reference is cleared or the activity is
                // finishing.
                val fakeId = result as String
                (target as ReplayPopupHelper).apply {
                    activityRef.get()?.let { activity ->
                        if (!activity.isFinishing) {
                            // May be null; it is handed on to the action click listener.
                            val filesPath = activity.filesDir?.path
                            // The frame stacks a centred 56dp progress indicator over the inflated
                            // prompt and has an 8dp top margin.
                            val parent = FrameLayout(activity)
                            parent.layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                setMargins(0, DimenUtils.dpToPx(8f), 0, 0)
                            }
                            val layoutInflater = LayoutInflater.from(activity)
                            // The parent supplies layout params, but the view is not attached by
                            // inflate; it is added explicitly on the next line.
                            val prompt = layoutInflater.inflate(R.layout.popup_replay_prompt, parent, false)
                            parent.addView(prompt)
                            val progressBar = PicsartProgressBar(activity)
                            val size = DimenUtils.dpToPx(56f)
                            progressBar.layoutParams =
                                FrameLayout.LayoutParams(size, size).apply { gravity = Gravity.CENTER }
                            parent.addView(progressBar)
                            // The cancelable loading dialog is shared by the JSON observer and the
                            // action click listener, and DismissHandler later reacts to its
                            // dismissal.
                            val loadingDialog = LoadingDialog(activity)
                            loadingDialog.setCancelable(true)
                            jsonObserver = ReplayLoadingListener(loadingDialog, this, 1)

                            // When replayObserverBinder is null, historyUiBinder stays null, and
                            // that null is still passed to PopupBinder below.
                            historyUiBinder = replayObserverBinder?.createBinder(prompt, popupSettings, null, null, null)
                            val popup = PopupBuilder(activity, null, null, "app_start_replay_pop_up")
                            popup.baseDialog.setCanceledOnTouchOutside(true)
                            popup.title(activity.getString(R.string.replay_lets_try_replay))
                            popup.description(activity.getString(R.string.replay_get_new_while_select_image))
                            popup.actionButton.text = popupSettings.tryButtonTitle
                            popup.actionColors(
                                ColorCompat.getColor(parent.context, R.color.white),
                                ColorCompat.getColor(parent.context, R.color.black_42)
                            )
                            popup.onActionClick(ReplayClickListener(this, 2, loadingDialog, filesPath))
                            popup.secondaryActionText(activity.getString(R.string.replay_go_to_profile))
                            val container = popup.contentContainer
                            // Clears the container's default content so the frame becomes its only
                            // child.
                            container.removeAllViews()
                            container.addView(parent)
                            popup.showCloseButton(false)
                            popup.contentBinder = PopupBinder(lifecycleOwner, historyUiBinder, presenter, parent, jsonObserver, ReplayCallback(this, 24))
                            popup.footerView.visibility = View.VISIBLE
                            // Zeroes the bottom padding on whichever root the popup uses and keeps
                            // the left, top and right padding.
                            if (!popup.useSecondaryRoot) {
                                val root = popup.primaryRoot
                                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
                            } else {
                                val root = popup.secondaryRoot
                                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, 0)
                            }
                            popup.setContentSpacing(DimenUtils.dpToPx(16f))
                            dialog = popup.build()
                            // The view is looked up only after build, because the dialog's views
                            // exist only then. !! throws if it is absent, and its width is then
                            // forced to 287dp.
                            val layoutParams =
                                dialog.findViewById<View>(2131366469)!!.layoutParams as LinearLayout.LayoutParams
                            layoutParams.width = DimenUtils.dpToPx(287f)
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                            loadingDialog.setOnDismissListener(DismissHandler(this, 2))
                            // The replay state observer, which drives the progress bar and frame,
                            // is registered before loadReplay is called.
                            presenter.replayState.f(
                                ReplayObserver(PresenterObserverBinder(this, 8, progressBar, parent))
                            )
                            // An empty id logs and dismisses the popup instead of loading.
                            if (!TextUtils.isEmpty(fakeId)) {
                                presenter.loadReplay(fakeId)
                            } else {
                                PALog.log("b", "FakeId empty")
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }

        }
    }

}
