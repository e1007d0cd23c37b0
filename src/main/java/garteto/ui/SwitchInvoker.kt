/*
 * Dispatches on an integer to run one of many unrelated small actions against a single untyped
 * receiver, acting as a no-argument function that can be stored and called later. Each invocation
 * casts the stored target to the type its branch expects, then returns a value read from it,
 * builds a new object from it, or performs side effects and returns Unit. The only state is the
 * two constructor values, so calling the same instance again repeats the work; a few branches read
 * or change outside shared state, such as preferences or the pending tool-argument map. Numbered
 * branches cover 0 through 28, and every other value falls to the custom-sticker branch.
 */
package garteto.ui

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.beautify.studio.impl.common.presentation.lifecycle.PremiumToolHandlerComponent
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.impl.relight.RelightFragment
import com.picsart.challenge.ChallengeViewModel
import com.picsart.challenge.activity.ChallengesActivity
import com.picsart.chooser.media.AlbumType
import com.picsart.chooser.media.albums.media.presenter.AlbumsMediaViewModel
import com.picsart.chooser.media.albums.service.AlbumsService
import com.picsart.chooser.root.discover.tags.TagsFragment
import com.picsart.chooser.sticker.custom.presenter.CustomStickersFragment
import com.picsart.editor.aiavatar.styleChooser.AiAvatarStyleChooserFragment
import com.picsart.home.FeedContentFragment
import com.picsart.home.FeedRequestParams
import com.picsart.masker.BrushFragmentForAi
import com.picsart.masker.BrushViewModel
import com.picsart.masker.MaskEditor
import com.picsart.masker.tools.MaskTool
import com.picsart.picore.RXGraph.Factory
import com.picsart.picore.runtime.Device
import com.picsart.picore.runtime.RType
import com.picsart.picore.x.RXNode
import com.picsart.picore.x.RXValueImpl
import com.picsart.picore.x.value.virtual.RXVirtualImageARGB8
import com.picsart.spaces.impl.presenter.spaceitempage.SpaceItemFragment
import com.picsart.spaces.impl.presenter.spacespage.SpacesFragment
import com.picsart.studio.common.constants.SourceParam
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tools.addobjects.fragments.adjust.AddObjectSupportFragment
import com.picsart.studio.editor.video.configurableToolBar.actions.main.MainVideoEditorTool
import com.picsart.studio.editor.video.coordinatorNew.GraphVideoLayerNode
import com.picsart.studio.editor.video.coordinatorNew.VideoGraphCoordinator
import com.picsart.studio.share.SharePlatformActivity
import com.picsart.studio.share.SharePlatformFragment
import com.picsart.userProjects.internal.files.FilesStoreHolder
import com.picsart.userProjects.internal.openwithtools.OpenWithToolsBottomSheet
import com.picsart.userProjects.internal.openwithtools.store.OpenWithToolsStore
import com.socialin.android.photo.effects.EffectAnalyticsInfo
import garteto.albums.AlbumItem
import garteto.avatarargs.StyleChooserArgs
import garteto.avatarflow.AvatarFlowSession
import garteto.chooserspacing.ChooserSpacing
import garteto.decoration.SpacingItemDecoration
import garteto.di.DependencyProvider
import garteto.dimens.DimensUtils
import garteto.editorhost.EditorActivityDelegate
import garteto.grid.GridColumns
import garteto.options.StartOptions
import garteto.params.Parameters
import garteto.payload.PayloadHolder
import garteto.prefs.AppPreferences
import garteto.rxvalues.RXValues
import garteto.scoping.ScopeOwners
import garteto.scoping.ViewModelResolver
import garteto.session.SessionStore
import garteto.sharechecks.ShareItemChecks
import garteto.shareoptions.ShareOptions
import garteto.source.SourceInfo
import garteto.startup.StartupConfig
import garteto.startup.StartupController
import garteto.stickerpanel.CustomStickerPanel
import garteto.trace.StackTraces
import garteto.videotools.ToolArgsHost
import garteto.videotools.ToolLaunch
import org.koin.core.scope.Scope
import unnamed.IndexedLambda

/**
 * Runs one of several small actions on [target]; [kind] selects which one.
 */
class SwitchInvoker(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {
    /**
     * Every branch casts with `as`, so pairing a kind with the wrong target type throws
     * ClassCastException instead of returning null; any kind outside 0..28, such as 29 or -1, runs
     * the final else branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Yields false when sharedViewModel() is null; otherwise it returns the view model's
            // own in-progress answer.
            0 -> (target as RedEyeFragment).sharedViewModel()?.isInProgress() ?: false
            1 -> Parameters.of((target as SpaceItemFragment).spaceViewModel().args.spaceId)
            2 -> {
                // The preference flag is written before the controller is built, so it is already
                // false by the time the StartupController exists.
                AppPreferences.putBoolean("is_first_activity_created", false)
                val context = target as Context
                // Both dependencies are looked up through the same Context that arrived as target.
                val sessionStore = DependencyProvider.get(context, SessionStore::class.java)
                val startupConfig = DependencyProvider.get(context, StartupConfig::class.java)
                StartupController(sessionStore, startupConfig)
            }
            3 -> {
                val sheet = target as OpenWithToolsBottomSheet
                val owner = ScopeOwners.of(sheet)
                // The sheet itself is wrapped with index 3 and passed to the resolver as the
                // parameter source for the store.
                val parameters = IndexedLambda(sheet, 3)
                ViewModelResolver.resolve(owner, OpenWithToolsStore::class, parameters)
            }
            4 -> (target as BrushFragmentForAi).brushViewModel().brushState
            5 -> {
                val model = target as BrushViewModel
                // Brush and eraser are both switched off; the controller reset only happens when a
                // controller exists, and the branch returns Unit.
                model.isBrushEnabled = false
                model.isEraserEnabled = false
                model.brushController?.reset()
                Unit
            }
            6 -> {
                val editor = target as MaskEditor
                // The callback runs before the brush tool is selected, and the stored down event
                // is replayed before the move event, so the gesture handler sees them in touch
                // order.
                editor.onBrushSelected?.invoke()
                editor.selectTool(MaskTool.Type.BRUSH)
                // Replay touches that arrived before the brush tool was active
                editor.pendingDownEvent?.let { editor.gestureHandler.handle(it) }
                editor.pendingMoveEvent?.let { editor.gestureHandler.handle(it) }
                Unit
            }
            // The delegate is created with null as its second argument.
            7 -> EditorActivityDelegate(target as EditorActivity, null)
            8 -> {
                val fragment = target as AddObjectSupportFragment
                // isClosing is set first so it is already true while closeScreen runs.
                fragment.isClosing = true
                fragment.closeScreen()
                Unit
            }
            // Returns the data source's value at the moment of the call.
            9 -> (target as ChallengeViewModel).dataSource.value
            10 -> {
                (target as RelightFragment).sharedViewModel()?.cancelProcessing()
                Unit
            }
            // Pairs a freshly constructed default StartOptions with the given SourceInfo.
            11 -> Parameters.of(StartOptions(), target as SourceInfo)
            12 -> Parameters.of(target as StartOptions)
            13 -> {
                val sourceSid = (target as EffectAnalyticsInfo).sourceSid
                // A null sourceSid is passed on as an empty string, so Parameters never receives
                // null here.
                Parameters.of(sourceSid ?: "")
            }
            14 -> {
                val intent = (target as ChallengesActivity).intent
                // Falls back to the challenges source value when the activity has no intent or the
                // extra is missing.
                intent?.getStringExtra("intent.extra.ANALYTICS_SOURCE") ?: SourceParam.CHALLENGES.value
            }
            15 -> {
                val fragment = target as AiAvatarStyleChooserFragment
                val scope = com.facebook.appevents.v.l(
                    "ai_avatar_scope_id",
                    androidx.fragment.app.a.a(fragment.styleChooserArgs.sessionId),
                    StyleChooserArgs.scopeQualifier
                ) as Scope?
                val instance: Any? = scope?.get<Any>(AvatarFlowSession::class, null, null)
                // A null scope or an instance that is not an AvatarFlowSession both end in
                // IllegalStateException with the same message.
                instance as? AvatarFlowSession ?: throw IllegalStateException("Instance creation error")
            }
            16 -> {
                // Reuses the Bundle already queued for VOICEOVER, or starts an empty one, and
                // always records the tool under "tool_extra"; the queued entry is removed after
                // the launch captures the bundle, so a second call starts from a new Bundle.
                val pendingArgs = ToolArgsHost.pendingArgs
                val tool = MainVideoEditorTool.VOICEOVER
                val bundle = pendingArgs[tool] ?: Bundle()
                bundle.putSerializable("tool_extra", tool)
                val launch = ToolLaunch((target as ToolArgsHost).navigator, bundle)
                pendingArgs.remove(tool)
                launch
            }
            17 -> (target as AlbumsMediaViewModel).mediaConfig().albumInfo.items
            18 -> {
                val fragment = target as FeedContentFragment
                if (fragment.cardsVersion == FeedRequestParams.CardsVersion.SMALL) {
                    // Only SMALL cards use the computed column count; every other cards version
                    // gets a single column.
                    GridColumns.smallCardColumns(fragment.context)
                } else {
                    1
                }
            }
            19 -> {
                val config = (target as TagsFragment).chooserOpenConfig
                // The spacing is chosen in dp per config type and converted to pixels before the
                // decoration is built.
                val spacing = DimensUtils.dpToPx(ChooserSpacing.spacingDp(config.configType))
                SpacingItemDecoration(spacing)
            }
            20 -> Parameters.of((target as PremiumToolHandlerComponent).premiumToolData)
            21 -> {
                val fragment = target as SpacesFragment
                // Loading is started and the refresh indicator is cleared straight after, within
                // the same call.
                fragment.loadSpaces()
                fragment.setRefreshing(false)
                Unit
            }
            22 -> {
                val node = target as GraphVideoLayerNode
                val input = node.inputImage
                val dimensions = node.dimensions
                // Inputs are gathered into parallel name and value arrays of capacity four; slots
                // 0 and 1 are always input and dimensions.
                var inputNames = arrayOfNulls<String>(4)
                val inputs = ArrayList<Any?>(4)
                for (index in 0 until 4) {
                    inputs.add(null)
                }
                inputNames[0] = "input"
                inputs[0] = input
                inputNames[1] = "dimensions"
                inputs[1] = dimensions
                // input_coords is only passed to the Resize node when the layer has coordinates
                var inputCount = 3
                val inputCoords = node.inputCoords
                if (inputCoords != null) {
                    inputNames[2] = "input_coords"
                    inputs[2] = inputCoords
                } else {
                    inputCount = 2
                }
                val usedInputs: List<Any?>
                // Both arrays are trimmed to inputCount so names and values line up; with
                // coordinates present the node gets [input, dimensions, input_coords], without
                // them [input, dimensions].
                if (inputCount != 4) {
                    inputNames = inputNames.copyOf(inputCount)
                    usedInputs = inputs.subList(0, inputCount)
                } else {
                    usedInputs = inputs
                }
                // The node name is built from the stack frame two levels up, so it depends on
                // where this invoker is called from.
                val resizeNode = Factory.node(
                    RXNode.generateName(StackTraces.current()[2]), "Resize", -9111786651043465845L,
                    inputNames, usedInputs, Device.Unspecified
                )
                // The Resize result is read as an RGBA_8888 image and converted to a virtual RGBA8
                // value.
                val output: RXValueImpl = resizeNode.outputValue("output", RType.Image_RGBA_8888)
                RXValues.toVirtualImageRGBA8(output)
            }
            23 -> {
                val coordinator = target as VideoGraphCoordinator
                // The `!!` throws NullPointerException when the main layer id has no entry in
                // layerOutputs.
                val layerOutput = coordinator.layerOutputs[coordinator.mainLayerId]!!
                val image = layerOutput.image()
                val inputs = ArrayList<Any?>(1)
                inputs.add(null)
                val inputNames = arrayOf("value")
                inputs[0] = image
                // The main layer image is fed as the single "value" input of a NoOp node, whose
                // ARGB_8888 output is then resolved and returned.
                val noOpNode = Factory.node(
                    RXNode.generateName(Throwable().stackTrace[2]), "NoOp", 8857138763178936128L,
                    inputNames, inputs, Device.Unspecified
                )
                val output: RXVirtualImageARGB8 = noOpNode.outputValue("value", RType.Image_ARGB_8888)
                output.resolve()
            }
            24 -> (target as PayloadHolder)._originPayload
            // Returns the items from the store's current state, read once at call time.
            25 -> (target as FilesStoreHolder).feedStore.store.value.items
            26 -> {
                val activity = target as SharePlatformActivity
                val isPremiumContent = activity.shareItem().isPremiumContent
                val fromContests = activity.shareItem().source == "contests"
                val fromDrawing = activity.shareItem().source == "drawing"
                val isAnimated = ShareItemChecks.isAnimated(activity.shareItem())
                val hasVideo = activity.shareItem().hasVideo()
                val item = activity.shareItem()
                // Sharing is allowed only when the item is not from profile unless owned, not
                // private, not from drawing, and has a non-empty project path; for example source
                // "profile" with isOwner false gives false, while a public "contests" item with
                // path "a/b" gives true.
                val canShare = ("profile" != item.source || item.isOwner) && !item.isPrivate &&
                    "drawing" != item.source && !TextUtils.isEmpty(item.projectPath)
                ShareOptions(isPremiumContent, fromContests, fromDrawing, isAnimated, hasVideo, canShare)
            }
            27 -> {
                val fragment = target as SharePlatformFragment
                val exporter = fragment.projectExporter.value
                val projectPath = fragment.shareItem().projectPath
                // The exporter is obtained from a lazy holder and the export result for the item's
                // project path is returned.
                exporter.export(projectPath)
            }
            28 -> {
                val type = AlbumType.MY_FOLDERS
                val album = AlbumItem(type.value)
                album.type = type
                album.key = type.value
                val service = target as AlbumsService
                val user = service.userRepository.currentUser()
                // The title prefers the current user's display name and falls back to a string
                // resource when there is no user or no name.
                album.title = user?.displayName() ?: service.stringProvider.getString(2132020391, "")
                album.iconRes = 2131232921
                // Type, key and icon are set before applyKey is called with the same type value
                // used for the key.
                album.applyKey(type.value)
                album
            }
            else -> {
                val fragment = target as CustomStickersFragment
                val context = fragment.context
                // The view model's column count, item actions and clean-up callback are all read
                // from viewModelLazy.value and passed into the panel.
                val columnCount = fragment.viewModelLazy.value.columnCount
                val itemActions = fragment.viewModelLazy.value.itemActions
                val cleanUp = fragment.viewModelLazy.value.onItemsCleanUp
                CustomStickerPanel(context, columnCount, itemActions, onItemsCleanUp = cleanUp)
            }
        }
    }
}
