/*
 * Robolectric tests that check how editor screens, view models and helper objects receive their
 * collaborators: from arguments, intents, a shared view model, a dependency provider or global
 * holders. Most tests build or attach one object and compare a field with the value handed in,
 * often with assertSame, so the exact instance must be passed through rather than an equal copy.
 * Fragments go through add(), which commits synchronously. Some tests whose effect follows a click
 * drain the main looper with idle() before asserting. Several tests write to global holders such
 * as ToolArgsHost.pendingArgs and SpacesService.spaces before building the object that reads them.
 */
package garteto.ui

import android.os.*
import android.view.*
import androidx.fragment.app.*
import com.beautify.studio.impl.redEye.presentation.*
import com.picsart.challenge.*
import com.picsart.masker.*
import com.picsart.masker.tools.*
import com.picsart.spaces.impl.presenter.spaceitempage.*
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.tools.addobjects.fragments.adjust.*
import com.picsart.userProjects.internal.openwithtools.*
import com.picsart.userProjects.internal.openwithtools.store.*
import garteto.di.*
import garteto.editorhost.*
import garteto.prefs.*
import garteto.session.*
import garteto.startup.*
import android.content.*
import androidx.recyclerview.widget.*
import com.beautify.studio.impl.relight.*
import com.picsart.challenge.activity.*
import com.picsart.chooser.media.albums.media.presenter.*
import com.picsart.chooser.root.discover.tags.*
import com.picsart.editor.aiavatar.styleChooser.*
import com.picsart.home.*
import com.picsart.studio.editor.video.configurableToolBar.actions.main.*
import com.socialin.android.photo.effects.*
import garteto.albums.*
import garteto.avatarargs.*
import garteto.avatarflow.*
import garteto.decoration.*
import garteto.dimens.*
import garteto.grid.*
import garteto.options.*
import garteto.source.*
import garteto.videotools.*
import com.beautify.studio.impl.common.presentation.lifecycle.*
import com.picsart.chooser.media.albums.service.*
import com.picsart.chooser.sticker.custom.presenter.*
import com.picsart.picore.x.value.virtual.*
import com.picsart.spaces.*
import com.picsart.spaces.impl.presenter.spacespage.*
import com.picsart.studio.*
import com.picsart.studio.editor.video.coordinatorNew.*
import com.picsart.studio.share.*
import com.picsart.user.model.*
import com.picsart.userProjects.internal.files.*
import garteto.payload.*
import garteto.shareoptions.*
import garteto.stickerpanel.*
import java.io.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchInvokerTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()

    private fun <T : Fragment> add(fragment: T) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow()
    }

    /**
     * Runs everything queued on the main looper, so effects that are posted rather than run inline
     * are finished before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Setting processing on the shared view model is expected to show up directly in the
     * fragment's isBusy.
     */
    @Test
    fun redEyeBusyWhileToolRuns() = with(add(RedEyeFragment())) {
        sharedViewModel()!!.processing = true
        assertTrue(isBusy)
    }

    @Test
    fun spaceItemViewModelGetsSpaceId() = with(add(SpaceItemFragment())) {
        spaceViewModel().args = SpaceArgs("s1")
        assertEquals("s1", itemViewModel.spaceId)
    }

    /**
     * The controller must hold the same SessionStore instance that the provider gives out, and
     * building it is expected to leave is_first_activity_created stored as false.
     */
    @Test
    fun startupControllerBuiltFromDependencies() {
        val controller = DependencyProvider.get(activity, StartupController::class.java)
        assertSame(DependencyProvider.get(activity, SessionStore::class.java), controller.sessionStore)
        assertEquals(false, AppPreferences.values["is_first_activity_created"])
    }

    @Test
    fun openWithToolsStoreGetsFileId() {
        // The arguments are set before add, so they are already present when the fragment creates
        // its store.
        val sheet = add(OpenWithToolsBottomSheet().apply { arguments = Bundle().apply { putString("file_id", "f1") } })
        assertEquals("f1", (sheet.store as OpenWithToolsStore).fileId)
    }

    @Test
    fun brushStateComesFromViewModel() = with(add(BrushFragmentForAi())) {
        assertSame(brushViewModel().brushState, brushState)
    }

    @Test
    fun disablingBrushesResetsController() = with(BrushViewModel()) {
        // The path is given a segment first, so the isEmpty check proves that disableBrushes reset
        // the controller's path.
        brushController = GestureHandler().apply { path.lineTo(1f, 1f) }
        disableBrushes()
        idle()
        assertFalse(isBrushEnabled || isEraserEnabled)
        assertTrue(brushController!!.path.isEmpty)
    }

    @Test
    fun firstTouchSelectsBrushAndReplays() = with(MaskEditor()) {
        // A lone ACTION_MOVE at (2, 3) with no preceding DOWN is expected to select the brush tool
        // and still add the point to the gesture path.
        onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2f, 3f, 0))
        assertEquals(MaskTool.Type.BRUSH, toolType)
        assertFalse(gestureHandler.path.isEmpty)
    }

    @Test
    fun editorDelegateHoldsActivity() = assertSame(activity, (activity.delegate as EditorActivityDelegate).activity)

    /**
     * The click and idle() must both mark the fragment as closing and remove it from the manager.
     */
    @Test
    fun addObjectClickClosesScreen() = with(add(AddObjectSupportFragment())) {
        requireView().performClick()
        idle()
        assertTrue(isClosing)
        assertFalse(isAdded)
    }

    @Test
    fun challengesReadFromDataSource() = with(ChallengeViewModel()) {
        dataSource.value = listOf("c")
        assertEquals(listOf("c"), challenges)
    }

    @Test
    fun leavingRelightCancelsProcessing() {
        val fragment = add(RelightFragment())
        val model = fragment.sharedViewModel()!!.apply { processing = true }
        // commitNow removes the fragment synchronously, so the view model's progress flag can be
        // checked without idling.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(model.isInProgress())
    }

    /**
     * The source string must reach the start view model that the extension creates for the
     * activity.
     */
    @Test
    fun sourceInfoReachesStartViewModel() =
        assertEquals("feed", SourceInfo("feed").startViewModel(activity).sourceInfo!!.source)

    @Test
    fun startOptionsReachStartViewModel() = with(StartOptions()) { assertSame(this, startViewModel(activity).options) }

    @Test
    fun effectAnalyticsViewModelGetsEmptySid() =
        assertEquals("", EffectAnalyticsInfo(null).analyticsViewModel(activity).sourceSid)

    /**
     * buildActivity without setup() runs no lifecycle callbacks, so analyticsSource must be
     * readable from the intent extra before onCreate.
     */
    @Test
    fun challengesSourceFromIntent() {
        val intent = Intent().putExtra("intent.extra.ANALYTICS_SOURCE", "feed")
        assertEquals("feed", Robolectric.buildActivity(ChallengesActivity::class.java, intent).get().analyticsSource)
    }

    @Test
    fun styleChooserGetsScopedSession() = assertTrue(
        AiAvatarStyleChooserFragment().apply { styleChooserArgs = StyleChooserArgs("s") }.session is AvatarFlowSession
    )

    /**
     * The pending Bundle is keyed by VOICEOVER, and the launch built here is expected to carry
     * that tool back in its tool_extra argument.
     */
    @Test
    fun voiceoverLaunchTakesPendingArgs() {
        ToolArgsHost.pendingArgs[MainVideoEditorTool.VOICEOVER] = Bundle()
        val launch = ToolArgsHost(null).launch as ToolLaunch
        assertEquals(MainVideoEditorTool.VOICEOVER, launch.args.getSerializable("tool_extra"))
    }

    @Test
    fun albumItemsFromMediaConfig() = with(listOf(AlbumItem("a"))) {
        assertSame(this, AlbumsMediaViewModel(AlbumsMediaViewModel.MediaConfig(AlbumsMediaViewModel.AlbumInfo(this))).items)
    }

    /**
     * The span count must match what GridColumns computes for small cards on this activity, not a
     * fixed number.
     */
    @Test
    fun smallFeedCardsUseGridColumns() = with(add(FeedContentFragment()).requireView() as RecyclerView) {
        assertEquals(GridColumns.smallCardColumns(activity), (layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun tagsListSpacedByConfig() = with(add(TagsFragment()).requireView() as RecyclerView) {
        // The spacing is compared in pixels, so the 8dp from the config is converted with the same
        // DimensUtils helper.
        assertEquals(DimensUtils.dpToPx(8f), (getItemDecorationAt(0) as SpacingItemDecoration).spacing)
    }

    @Test
    fun premiumViewModelGetsToolData() =
        assertEquals("pro", PremiumToolHandlerComponent(activity, "pro").viewModel.toolData)

    @Test
    fun spacesRefreshLoadsAndStops() {
        // The service is seeded before the fragment is added, so the refresh triggered by the
        // click has a space to load.
        SpacesService.spaces.add(SpaceEntity("1", "a"))
        with(add(SpacesFragment())) {
            requireView().performClick()
            idle()
            // After the refresh the fragment is expected to hold the service's list and to have
            // turned its refreshing flag off.
            assertEquals(SpacesService.spaces, spaces)
            assertFalse(refreshing)
        }
    }

    @Test
    fun layerResizesItsInput() {
        // The layer's image output is expected to be built from a node whose inputs map "input" to
        // the image name and "dimensions" to the dimensions name.
        val image = GraphVideoLayerNode("img", "dims", null).image() as RXVirtualImageARGB8
        assertEquals(mapOf("input" to "img", "dimensions" to "dims"), image.node.inputs)
    }

    @Test
    fun coordinatorResolvesMainLayerImage() = with(GraphVideoLayerNode("img", "dims", "coords")) {
        // assertSame with a second call to image() passes only if image() returns the same
        // instance on every call.
        assertSame(image(), VideoGraphCoordinator(mapOf("main" to this), "main").mainImage)
    }

    @Test
    fun payloadHolderGivesOrigin() = with(Bundle()) { assertSame(this, PayloadHolder(this).originPayload) }

    @Test
    fun filesItemsFromStore() = with(FilesStoreHolder()) {
        feedStore.store.value = FilesStoreHolder.FeedState(listOf("f"))
        assertEquals(listOf("f"), items)
    }

    /**
     * With source "contests", a project path and an owner set, only the second and sixth share
     * flags are expected to be on.
     */
    @Test
    fun shareOptionsFromShareItem() = with(Robolectric.buildActivity(SharePlatformActivity::class.java).get()) {
        item = ShareItem().apply { source = "contests"; projectPath = "p"; isOwner = true }
        assertEquals(ShareOptions(false, true, false, false, false, true), shareOptions)
    }

    @Test
    fun shareClickExportsProject() {
        // A real project file is written into the cache directory, so the click has something to
        // copy to export/p.pa.
        val project = File(activity.cacheDir, "p.pa").apply { writeText("x") }
        add(SharePlatformFragment().apply { item.projectPath = project.path }).requireView().performClick()
        assertTrue(File(activity.cacheDir, "export/p.pa").exists())
    }

    /**
     * With a UserRepository built from null, the album title is expected to equal the resource
     * string formatted with an empty argument.
     */
    @Test
    fun myFoldersAlbumTitledWithoutUser() = assertEquals(
        activity.getString(2132020391, ""),
        (AlbumsService(activity, UserRepository(null)).myFoldersAlbum as AlbumItem).title
    )

    @Test
    fun customStickersPanelUsesColumns() = with(add(CustomStickersFragment()).requireView() as CustomStickerPanel) {
        // The custom sticker panel is expected to lay out its items in a grid of 3 columns.
        assertEquals(3, (layoutManager as GridLayoutManager).spanCount)
    }
}
