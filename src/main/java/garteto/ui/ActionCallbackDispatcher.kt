/*
 * Dispatches one callback call to one of thirty handlers, chosen by the integer id fixed at
 * construction, so a single class can serve as the function for many unrelated screens. Each
 * branch casts target and arg to the types it expects, then calls into that fragment, view model,
 * view or holder. A target or argument of another runtime type makes the cast throw
 * ClassCastException. Most branches return Unit, while ids 4, 5 and 11 return a Boolean, a Float
 * and an engine result. Every id outside 0 to 28 falls through to the half-chooser visibility
 * handler.
 */
package garteto.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.bodyenhancement.engine.BodyEnhancementEngineHolder
import com.beautify.studio.impl.common.OverlayDrawerView
import com.beautify.studio.impl.common.errorHandling.ApplyType
import com.beautify.studio.impl.common.presentation.BeautifyBaseFragment
import com.beautify.studio.impl.detail.presentation.DetailFragment
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.redEye.presentation.RedEyePresenter
import com.beautify.studio.impl.relight.RelightFragment
import com.beautify.studio.impl.reshape.presentation.ReshapeFragment
import com.picsart.auth.impl.signup.presentation.steps.RegisterStepsFragment
import com.picsart.chooser.albumsapi.dropbox.presenter.DropboxFragment
import com.picsart.chooser.font.premium.PremiumFontsFragment
import com.picsart.chooser.half.HalfChooserBaseFragment
import com.picsart.chooser.half.base.presenter.HalfChooserTabFragment
import com.picsart.chooser.media.albums.media.presenter.AlbumsMediaFragment
import com.picsart.chooser.media.albums.presenter.AlbumChooserFragment
import com.picsart.dolphin.preview.PreviewDialogFragment
import com.picsart.masker.BrushFragment
import com.picsart.masker.SelectedAutoBrushMode
import com.picsart.masker.tools.MaskTool
import com.picsart.picore.effects.FXEffect
import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import com.picsart.premium.packagelist.PremiumContentFragment
import com.picsart.premium.packagelist.PremiumPackageListFragment
import com.picsart.spaces.impl.presenter.spaceitempage.actionpanel.SpaceActionPanelHolder
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalFragment
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalPanelMode
import com.picsart.studio.editor.tool.remove.ui.ObjectRemovalResult
import com.picsart.studio.editor.tools.addobjects.fragments.ItemEditorCalloutFragment
import com.picsart.studio.editor.tools.addobjects.fragments.ShapeItemFragment
import com.picsart.studio.editor.tools.addobjects.items.CalloutItem
import com.picsart.studio.editor.tools.addobjects.items.itemutils.AlignmentData
import com.picsart.studio.editor.tools.layers.cta.CTAActionValue
import com.picsart.studio.editor.video.cropNew.VideoCropFragment
import com.picsart.studio.editor.video.fx.VideoEditorFxEffectSelectionFragment
import com.picsart.studio.editor.video.fx.VideoFxEffectToolFragment
import com.picsart.studio.editor.video.modelnew.VideoEffectInfo
import com.picsart.studio.permission.Permission
import com.picsart.subscription.ribbon.SubscriptionRibbonFragment
import com.picsart.videomusic.MusicItem
import garteto.alignment.AlignmentUtils
import garteto.callbacks.ActionCallbacks
import garteto.chooser.ChooserEvent
import garteto.device.ActivityUtils
import garteto.dropbox.AlbumOptions
import garteto.engine.EngineResult
import garteto.events.LiveDataEvent
import garteto.imaging.BitmapEngineRunner
import garteto.math.MathUtils
import garteto.mediachooser.ChooserResultFactory
import garteto.mediachooser.HalfChooserPresenter
import garteto.mediachooser.MediaItemData
import garteto.permissions.PermissionUtils
import garteto.premiummodel.PackageTab
import garteto.premiumtabs.PackageTabPageListener
import garteto.premiumtabs.PackageTabsAdapter
import garteto.preview.request.MediaItemRequest
import garteto.reshape.ReshapeEvent
import garteto.shapes.ShapeCatalog
import garteto.signup.steps.RegisterStep
import garteto.slider.SliderValueHolder
import garteto.toast.ToastBuilder
import unnamed.AbortAction
import unnamed.CompleteAction
import unnamed.ShowAction

/**
 * One shared callback implementation: [id] selects which handler runs for [target].
 */
class ActionCallbackDispatcher(val target: Any,
                               val id: Int) : ((Any?) -> Any?) {

    /**
     * Every branch yields a value, so the when is the function's result; branches that only act
     * end in Unit to keep one return shape for callers.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            // Only the Notification apply type reaches the red-eye handler; any other ApplyType is
            // accepted and ignored.
            val type = arg as ApplyType
            if (type == ApplyType.Notification) {
                (target as RedEyeFragment).applyHandler.onNotificationApply()
            }
            Unit
        }
        1 -> {
            // The bitmap is cast only to check the argument type; it is not passed to
            // onImageReady.
            arg as Bitmap
            (target as RedEyePresenter).onImageReady()
            Unit
        }
        2 -> {
            // The !! throws NullPointerException on null alignment data, so callers must always
            // pass a value.
            val data = (arg as AlignmentData?)!!
            val fragment = target as ItemEditorCalloutFragment
            // A null item skips the alignment update but refreshItem below still runs; a non-null
            // item of another class makes this cast throw.
            val item = fragment.item as CalloutItem?
            if (item != null) {
                // The shared alignment state is updated before the item stores the data, and the
                // per-axis applications run only when hasAlignment reports one, in horizontal,
                // vertical, justification order.
                AlignmentUtils.apply(item.alignmentState, data)
                item.updateAlignment(data)
                if (data.hasAlignment()) {
                    item.applyAlignment(data.horizontal)
                    item.applyAlignment(data.vertical)
                    item.applyAlignment(data.justification)
                }
            }
            fragment.refreshItem()
            Unit
        }
        3 -> {
            val view = arg as View
            // The catalog is read through its value property at click time, and the clicked view
            // and the fixed string shapes are passed along.
            ShapeCatalog.showMenu((target as ShapeItemFragment).shapeCatalog.value, view, "shapes")
            Unit
        }
        4 -> {
            val result = arg as MatchResult
            // Acts as a predicate: true only when the match starts at 0 or later and its exclusive
            // end (last + 1) is strictly below the builder length. Example: length 10 with range
            // 2..8 gives 9 < 10, true; range 2..9 gives 10 < 10, false.
            result.range.first >= 0 && result.range.last + 1 < (target as SpannableStringBuilder).length
        }
        5 -> {
            val floatValue = arg as Float
            val holder = target as SliderValueHolder
            // Keeps three decimal places, then clamps into holder.range. Example: 0.1234 times
            // 1000 is 123.4, rounded to 123, divided back to 0.123, which stays as is inside a
            // 0..1 range.
            val pow = Math.pow(10.0, 3.0)
            (MathUtils.round(floatValue * pow).toFloat() / pow.toFloat()).coerceIn(holder.range)
        }
        6 -> {
            val mode = arg as SelectedAutoBrushMode?
            val fragment = target as BrushFragment
            // Brush settings are applied on every call, before the tool type is picked.
            fragment.applyBrushSettings(fragment.brushViewModel().brushSettings())
            // DRAW is picked only when auto brush is enabled and the mode is ASSISTED; a null or
            // other mode gets BRUSH. The assisted notification also needs a visible fragment, but
            // the tool switch does not, and a null mask editor skips the switch.
            if (fragment.brushViewModel().isAutoBrushEnabled() && mode == SelectedAutoBrushMode.ASSISTED) {
                if (fragment.isVisible) {
                    fragment.brushViewModel().onAssistedModeSelected()
                }
                fragment.maskEditor()?.selectToolType(MaskTool.Type.DRAW)
            } else {
                fragment.maskEditor()?.selectToolType(MaskTool.Type.BRUSH)
            }
            Unit
        }
        7 -> {
            // Only a true flag removes the chooser; false, or no fragment found, leaves the
            // manager untouched.
            if (arg as Boolean) {
                val holder = target as SpaceActionPanelHolder
                // The lookup finds only a fragment added under the tag photo_chooser.
                val fragment = holder.panel.chooserFragmentManager.findFragmentByTag("photo_chooser")
                if (fragment != null) {
                    val transaction = holder.panel.chooserFragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    // commit schedules the removal on the fragment manager rather than running it
                    // at once.
                    transaction.commit()
                }
            }
            Unit
        }
        8 -> {
            val activity = target as EditorActivity
            activity.editorViewModelHolder.value
                .onCurrentFragmentChanged(activity.supportFragmentManager.findFragmentById(2131367856))
            Unit
        }
        9 -> {
            val callbacks = arg as ActionCallbacks
            val fragment = target as RelightFragment
            // All three callbacks are replaced on each call, each action built from the same
            // fragment plus its own id, in the same target-and-id shape as this class.
            callbacks.onShow = ShowAction(fragment, 9)
            callbacks.onAbort = AbortAction(fragment, 8)
            callbacks.onComplete = CompleteAction(fragment, 10)
            Unit
        }
        10 -> {
            val event = arg as ChooserEvent
            (target as PremiumFontsFragment).viewModelLazy.value.itemClickEvent.i(LiveDataEvent(event))
            Unit
        }
        11 -> {
            arg as EngineResult
            (target as BodyEnhancementEngineHolder).engine
            // The returned result is built from a new 1 by 1 ARGB_8888 bitmap wrapped in
            // ImageBufferARGB8888, whatever the argument holds.
            val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            BitmapEngineRunner.createResult(ImageBufferARGB8888(bitmap))
        }
        12 -> {
            arg as Unit
            (target as AlbumsMediaFragment).viewModel().resultEvent.i(ChooserResultFactory.create())
            Unit
        }
        13 -> {
            val enabled = arg as Boolean?
            val model = (target as BeautifyBaseFragment).viewModel()
            // A null flag throws NullPointerException here.
            model.setEnabled(enabled!!)
            Unit
        }
        14 -> {
            val mediaItemData = arg as MediaItemData
            (target as PreviewDialogFragment).handleRequest(MediaItemRequest(mediaItemData))
            Unit
        }
        15 -> {
            arg as Unit
            (target as HalfChooserBaseFragment).closeChooser()
            Unit
        }
        16 -> {
            val value = arg as CTAActionValue
            (target as Function1<Any?, Any?>).invoke(value)
            Unit
        }
        17 -> {
            val list = arg as List<PackageTab>?
            val fragment = target as PremiumContentFragment
            // The view model's tab list is cleared and refilled from the emitted list, so it
            // mirrors the latest emission; a null list throws at list!! after the clear has
            // already run.
            fragment.viewModel().tabs.clear()
            val tabs = fragment.viewModel().tabs
            tabs.addAll(list!!)
            val binding = fragment.binding
            // Without a binding only the view model list is updated and no tabs or pages are
            // built.
            if (binding != null) {
                val fragments = ArrayList<Fragment>()
                val size = list.size
                val tabLayout = binding.tabLayout
                // Fewer than two tabs hides the tab strip, so a one-tab list shows only its page;
                // the divider is hidden as well only when an initial tab name is set.
                if (size < 2) {
                    tabLayout.visibility = View.GONE
                    if (fragment.initialTabName.length > 0) {
                        binding.tabsDivider.visibility = View.GONE
                    }
                }
                // One PremiumPackageListFragment is built per tab in list order, so page i lines
                // up with tab i in the adapter below.
                for (tab in list) {
                    val newTab = tabLayout.newTab()
                    newTab.setText(tab.title)
                    tabLayout.addTab(newTab)
                    val bundle = Bundle()
                    bundle.putParcelable("ARG_ANALYTICS_DATA", fragment.analyticsData)
                    val tabName = tab.name
                    bundle.putString("tabName", tabName)
                    // Copies the host's from-comments flag, defaulting to false when the host has
                    // no arguments.
                    bundle.putBoolean("extra_is_from_comments",
                        fragment.arguments?.getBoolean("extra_is_from_comments", false) ?: false)
                    // Only the tab named mine gets the isMineTab flag.
                    if (tabName == "mine") {
                        bundle.putBoolean("isMineTab", true)
                    }
                    val params = fragment.packageListParams
                    val pageFragment = PremiumPackageListFragment()
                    // The package params are attached only when both the ribbon touch point name
                    // and source are non-empty.
                    if (params.ribbonParams.touchPointName.length > 0 && params.ribbonParams.source.length > 0) {
                        bundle.putSerializable("extra.premium.package.params", fragment.packageListParams)
                    }
                    pageFragment.arguments = bundle
                    fragments.add(pageFragment)
                }
                val adapter = PackageTabsAdapter(fragment.childFragmentManager, fragments, list)
                val viewPager = binding.viewPager
                // Links the tab strip to the pager, then installs an adapter built from the same
                // fragments and tab list.
                tabLayout.setupWithViewPager(viewPager)
                viewPager.adapter = adapter
                viewPager.addOnPageChangeListener(PackageTabPageListener(binding, fragment))
            }
            Unit
        }
        18 -> {
            if (arg as Boolean) {
                (target as SubscriptionRibbonFragment).closeRibbon()
            }
            Unit
        }
        19 -> {
            val item = arg as MusicItem?
            (target as VideoCropFragment).viewModel().selectedMusic = item
            Unit
        }
        20 -> {
            arg as Unit
            val fragment = target as AlbumChooserFragment
            val model = fragment.albumsViewModel()
            // Loading is skipped only when the config asks for the first-time screen on permission
            // denial and storage permission is not granted.
            val skipLoading = fragment.chooserConfig().extras.getBoolean("SHOW_FTE_ON_PERM_DENIED") &&
                    !PermissionUtils.isGranted(fragment.context, Permission.STORAGE_PERMISSION)
            // Permission state is refreshed on every signal, even when loading is skipped.
            model.refreshPermissionState()
            // Albums load only while the state holds no items; once items is non-null, later
            // signals do not reload.
            if (!skipLoading && model.albumState.items == null) {
                model.resetAlbums()
                model.loadAlbums(model.albumState)
            }
            Unit
        }
        21 -> {
            // A null result throws NullPointerException here.
            val result = (arg as ObjectRemovalResult?)!!
            val fragment = target as ObjectRemovalFragment
            val isSupported = ActivityUtils.isSupported(fragment.context)
            var removed = false
            // The progress animation stops for every status.
            fragment.stopProgressAnimation()
            val status = result.status
            // Only success sets removed, which is written to isRemovalApplied below; fail shows
            // the alert when supported or else switches to text mode; any other status shows a
            // toast.
            if (status == "success") {
                fragment.hideLoading()
                fragment.viewModel().appliedModes().add(ObjectRemovalPanelMode.TEXT.value)
                fragment.openTextPanel()
                removed = true
            } else if (status == "fail") {
                fragment.hideLoading()
                if (isSupported) {
                    val view = fragment.alertView
                    if (view != null) {
                        view.show(fragment.getString(2132021089))
                    }
                } else {
                    fragment.switchPanelMode(ObjectRemovalPanelMode.TEXT)
                }
            } else {
                val context = fragment.context
                val string = fragment.getString(2132021075)
                // The toast shows only when both the context and the string are present.
                if (context != null && string != null) {
                    ToastBuilder(context, string).show()
                }
            }
            fragment.viewModel().isRemovalApplied = removed
            // hideLoading runs here for every status, so success and fail call it twice.
            fragment.hideLoading()
            Unit
        }
        22 -> {
            (target as OverlayDrawerView).invalidate()
            Unit
        }
        23 -> {
            val album = arg as AlbumOptions
            (target as DropboxFragment).viewModelLazy.value.albumSelectedEvent.i(LiveDataEvent(album))
            Unit
        }
        24 -> {
            val effect = arg as FXEffect?
            if (effect != null) {
                val fragment = target as VideoEditorFxEffectSelectionFragment
                val callback = fragment.onEffectSelected
                if (callback != null) {
                    val info = fragment.viewModel().selectedEffect.current()
                    // The id adjust_new maps to the None info; any other selection is copied field
                    // by field, with displayName falling back to the id when null.
                    val videoInfo = if (info.id == "adjust_new") {
                        VideoEffectInfo.None.create()
                    } else {
                        VideoEffectInfo(info.id, info.packageId, info.displayName ?: info.id,
                            info.thumbnail, info.type, info.isPremium, info.source)
                    }
                    // The callback gets info derived from the view model's current selection,
                    // paired with the effect passed in.
                    callback.invoke(videoInfo, effect)
                }
            }
            Unit
        }
        25 -> {
            if (arg as Boolean) {
                (target as VideoFxEffectToolFragment).closeTool()
            }
            Unit
        }
        26 -> {
            val enabled = arg as Boolean?
            val binding = (target as DetailFragment).binding
            if (binding != null) {
                // A null flag is passed through to updateActionButton unchanged.
                binding.topNavigationView.updateActionButton(isEnabled = enabled)
            }
            Unit
        }
        27 -> {
            val event = arg as ReshapeEvent
            val fragment = target as ReshapeFragment
            // Each event repaints only the views it names; a null canvas view, overlay binding or
            // overlay view is skipped through safe calls.
            when (event) {
                is ReshapeEvent.InvalidateCanvas -> fragment.reshapeController.canvasView?.invalidate()
                is ReshapeEvent.InvalidateOverlay -> fragment.overlayBinding?.overlayView?.invalidate()
                is ReshapeEvent.InvalidateAll -> {
                    fragment.reshapeController.canvasView?.invalidate()
                    fragment.overlayBinding?.overlayView?.invalidate()
                }
            }
            Unit
        }
        28 -> {
            arg as View
            (target as RegisterStepsFragment).onStepAction(RegisterStep)
            Unit
        }
        else -> {
            // Every id not matched above lands here, so an unknown id expects a
            // HalfChooserTabFragment target and a non-null Boolean.
            val flag = arg as Boolean
            ((target as HalfChooserTabFragment).viewModel() as HalfChooserPresenter).onVisibilityChanged(flag)
            Unit
        }
    }
}
