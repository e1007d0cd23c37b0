/*
 * Robolectric tests that push values into view model and fragment observables across red-eye,
 * shape, brush, challenge, drawing, video timeline, profile, offer and blemish screens and assert
 * the resulting UI, analytics or model state. Fragments go into a fresh editor activity through
 * add, which uses commitNow so each test can read the view model right away; other activities are
 * started with setupActivity. Each check runs synchronously right after a value is set, with no
 * looper draining between them.
 */
package garteto.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.*
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.blemishFix.presentation.*
import com.beautify.studio.impl.common.drawers.*
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.picsart.challenge.activity.*
import com.picsart.challenge.activity.Challenge
import com.picsart.editor.tools.domain.entity.Shape
import com.picsart.editor.tools.ui.shape.ShapeChooserFragment
import com.picsart.localnotification.NotifierActions
import com.picsart.masker.*
import com.picsart.masker.tools.MaskTool
import com.picsart.studio.apiv3.model.*
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.video.previewnew.*
import com.picsart.studio.picsart.profile.fragment.*
import com.picsart.subscription.TextConfig
import com.picsart.subscription.limitation.DeviceLimitationActivity
import com.picsart.subscription.transformable.SubscriptionOfferHalfScreenFragment
import com.picsart.subscription.widgets.ui.SimpleButtonView
import com.socialin.android.photo.draw.*
import garteto.followers.FeedPresenter
import garteto.offer.*
import garteto.paging.PagingParams
import garteto.profilefragment.*
import garteto.profilemedia.ProfileMediaUiModel
import garteto.ruler.*
import garteto.shapechooser.ShapeChooserCallbacks
import garteto.videotimeline.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallbackRouterTest {
    private val editor = Robolectric.setupActivity(EditorActivity::class.java)

    private fun <F : Fragment> add(f: F) = f.also { editor.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    @Test
    fun redEyeAddEyeApplied() {
        val viewModel = add(RedEyeFragment()).redEyeViewModel()
        val eye = EyeData(1f, 1f, 1f)
        // One EyeData instance fills two slots of the pair.
        val pair = EyePairData(eye, null, eye, true, 0)
        viewModel.drawerManager.addEyeDrawerData = AddEyeDrawerData(pair)
        viewModel.drawerManager.eyeDrawerData = EyeDrawerData()
        // A true result must insert the pending pair, keep the add-eye drawer shown, show help and
        // log "apply" as the very first analytics event.
        viewModel.addEyeResult.value = true
        assertEquals(listOf(pair), viewModel.eyeDrawerData.value!!.eyePairs)
        assertEquals(DrawerType.ADD_RED_EYE, viewModel.drawerManager.shownDrawer)
        assertTrue(viewModel.uiState.value!!.isHelpViewVisible)
        assertEquals("apply", viewModel.analytics.tracker.events[0].params["top_menu_item_click"])
    }

    @Test
    fun redEyeDiscardWithNoEyes() {
        val viewModel = add(RedEyeFragment()).redEyeViewModel()
        viewModel.drawerManager.eyeDrawerData = EyeDrawerData()
        // A false result with no pairs must raise the no-eyes event.
        viewModel.addEyeResult.value = false
        assertEquals(true, viewModel.noEyesLeftEvent.value)
    }

    @Test
    fun shapeChooser() {
        val fragment = add(ShapeChooserFragment())
        val tool = MaskTool().apply { shape = Shape("heart") }
        fragment.shapeChooserViewModel().editor.value = MaskEditor().apply { shapeTool = tool }
        assertEquals("heart", fragment.shapeChooserViewModel().selectedShape.value)
        // Binding the editor must also install a ShapeChooserCallbacks instance as the tool's
        // shape listener.
        assertTrue(tool.onShapeChanged is ShapeChooserCallbacks)
    }

    @Test
    fun brushProgress() {
        val fragment = add(BrushFragmentForAi())
        fragment.loading.value = true
        assertTrue(fragment.progressDialog!!.isShowing)
        // Loading locks the host activity's orientation; after loading ends only the dialog is
        // checked, so the same dialog object must still be held.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, editor.requestedOrientation)
        fragment.loading.value = false
        assertFalse(fragment.progressDialog!!.isShowing)
    }

    @Test
    fun challengeShare() {
        val activity = Robolectric.setupActivity(ChallengesActivity::class.java)
        activity.challengesViewModel().challenge = Challenge("Sky")
        activity.challengesViewModel().shareMessage.value = "join"
        // The started intent is a chooser wrapping the share intent under EXTRA_INTENT, whose text
        // must join challenge name and message as "Sky: join".
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("Sky: join", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getCharSequenceExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deviceLimitation() {
        val activity = Robolectric.setupActivity(DeviceLimitationActivity::class.java)
        activity.closeEvent.value = true
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawingPattern() {
        val activity = Robolectric.setupActivity(DrawingActivity::class.java)
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        activity.drawingViewModel.loadedPattern.value = bitmap
        assertSame(bitmap, activity.drawingViewModel.bucketFillPattern.value)
        // The same bitmap instance must reach both the view model and the drawing view.
        assertSame(bitmap, activity.drawingView.bucketFillPattern)
    }

    @Test
    fun drawingNewColor() {
        val activity = Robolectric.setupActivity(DrawingActivityNew::class.java)
        activity.pickedPixel.value = 7
        assertEquals(7, activity.toolSettings.pickedColor)
    }

    @Test
    fun videoDuration() {
        val fragment = add(VideoPreviewFragment())
        val item = TextTimelineItem(View(editor), TextSettings("t", 900), DurationRange(900, 300))
        val ruler = RulerModel(RulerScale(10, 0), 1f)
        fragment.timelineController = TimelineController(ItemsHolder(listOf(TextTimelineItem(View(editor), TextSettings("t", 200), DurationRange(200, 300)), item)), TimelineView(editor, RulerLayout(ruler)))
        // 2_000_000 must render as "00:02"; the second item, built with 900, must drop to 200 and
        // the ruler must produce 11 labels, while the first item is not checked.
        fragment.videoDuration.value = 2_000_000L
        assertEquals(200L, item.settings.duration)
        assertEquals(11, ruler.state.value!!.labels.size)
        assertEquals("00:02", fragment.binding!!.controlsBinding.durationText.text.toString())
    }

    @Test
    fun profileMediaSelected() {
        val holder = add(ProfileFragmentHolder())
        val media = ProfileMediaUiModel("1")
        holder.contentViewModel.headerItem = HeaderItem(listOf(media))
        holder.selectedMediaEvents.value = media
        assertEquals(media, holder.contentViewModel.selectedMedia)
        assertEquals(listOf(media), holder.contentViewModel.contentState.data.items)
    }

    @Test
    fun offerConfig() {
        val fragment = add(SubscriptionOfferHalfScreenFragment())
        fragment.offerViewModel().halfScreenConfig.value = OfferHalfScreenConfig(
            title = TextConfig("Go Gold", "#000000"),
            button = OfferButton("", "Try", "#FFFFFF", "#FF0000", null)
        )
        assertEquals("Go Gold", fragment.binding!!.titleTxtView.text.toString())
        assertTrue(fragment.binding!!.buttonsContainer.getChildAt(0) is SimpleButtonView)
        assertEquals(false, fragment.subscriptionViewModel().loading.value)
    }

    @Test
    fun photoUploaded() {
        val fragment = add(PhotoChangeFragment())
        // The bundle describes a profile picture upload with URL "u"; the photo list must then
        // hold the URL first and null second.
        fragment.uploadEvents.value = Bundle().apply {
            putSerializable("notifier_action", NotifierActions.ACTION_PROFILE_PICTURE_UPLOADED)
            putString("photo_url", "u")
            putString("imageType", "profile_image")
        }
        assertTrue(fragment.isPhotoChanged)
        assertEquals(listOf("u", null), fragment.photos.value)
    }

    @Test
    fun profileSaved() {
        val fragment = add(ProfileEditFragment())
        fragment.saveResult.value = true
        assertEquals("Profile saved", fragment.messageView.text.toString())
    }

    @Test
    fun followersLoaded() {
        val presenter = FeedPresenter(editor)
        // The metadata's next page "n2" must become the paging cursor, and two followers must
        // count as two loaded.
        presenter.followersLoader.followers.value = FollowersResponse(Metadata("n2"), listOf("a", "b"))
        assertEquals("n2", (presenter.followersLoader.requestParams as PagingParams).nextPage)
        assertEquals(2, presenter.loadedCount.value)
    }

    @Test
    fun blemishAutoApply() {
        val fragment = add(BlemishFixAutoFragment())
        fragment.applyEvent.value = Unit
        // assertSame requires the view model to hold the overlay view's own matrix object, not a
        // copy.
        assertSame(fragment.binding!!.overlayDrawerView.transformationMatrix, fragment.aiToolsHolderViewModel()!!.appliedMatrix.value)
    }

    @Test
    fun blemishManualMatrix() {
        val fragment = add(BlemishFixManualFragment(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        val matrix = Matrix().apply { setScale(2f, 2f) }
        fragment.blemishFixManualViewModel().imageMatrix.value = matrix
        // Matrix compares by values, so the scale-by-2 matrix must reach both the brush controller
        // and transformMatrix().
        assertEquals(matrix, fragment.brushController!!.matrix)
        assertEquals(matrix, fragment.blemishFixManualViewModel().transformMatrix())
    }
}
