package garteto.callbacks2

import android.graphics.*
import android.os.Bundle
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.*
import com.beautify.studio.impl.blemishFix.presentation.BlemishFixManualFragment
import com.picsart.effect.core.*
import com.picsart.picore.effects.FXEffect
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import com.picsart.social.*
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.video.previewnew.VideoEditorNavCoordinatorImpl
import com.picsart.studio.picsart.profile.util.missingUserEvents
import com.picsart.user.model.ViewerUser
import com.picsart.videomusic.MusicItem
import garteto.adjust.AdjustController
import garteto.adjustparams.AdjustParam
import garteto.adoffer.*
import garteto.adofferdialog.AdOfferDialogController
import garteto.adoffersheet.AdOfferSheet
import garteto.aitool.AiToolSuccess
import garteto.follow.FollowHandlers
import garteto.replay.ReplayFragment
import garteto.slider.SliderListener
import garteto.socialresponse.StatusResponse
import garteto.socialresult.ImageBrowserPresenter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    private val missingKey = StatusResponse("error", "User with specified key doesn't exist", null)

    private fun <F : Fragment> add(f: F) = f.also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    @Test
    fun idleToolRestoresLatestResult() {
        val f = add(BlemishFixManualFragment(bitmap))
        val result = AiToolSuccess(bitmap)
        f.onlineViewModel().onResult(result)
        f.onlineViewModel().processing.l(false)
        val holder = f.holderViewModel()
        assertSame(bitmap, holder.resultPreview.bitmap)
        assertTrue(holder.hasRestoredResult)
        assertSame(result, holder.lastToolState)
    }

    @Test
    fun chosenMusicIsKeptForEntry() {
        val f = add(Fragment())
        val entry = NavBackStackEntry.create(null, NavDestination("music"))
        val coordinator = VideoEditorNavCoordinatorImpl().apply { chooseMusic(f, entry) }
        val item = MusicItem()
        f.parentFragmentManager.setFragmentResult("music", Bundle().apply { putSerializable("item", item) })
        assertSame(item, coordinator.selectedMusic[entry.id])
    }

    @Test
    fun blendComposesEffectOverSource() {
        val effect = FXEffect().apply { setInput(LibInputName.INPUT_IMAGE.key, Bitmap.createBitmap(intArrayOf(Color.RED), 1, 1, Bitmap.Config.ARGB_8888)) }
        val out = EffectPreview.Ready(bitmap).blend(ImageBuffer8(1, 1, 255), EffectAction.Apply.Single(effect))
        assertEquals(Color.RED, out.getPixel(0, 0))
    }

    @Test
    fun adOfferSheetBindsAndWatches() {
        val controller = AdOfferDialogController(activity)
        controller.show(AdOfferState.Content("Free try", "tool", true, AdLoadState.Loaded, "Watch", "Gold"))
        shadowOf(getMainLooper()).idle()
        val view = (activity.supportFragmentManager.findFragmentByTag("ad_offer") as AdOfferSheet).requireView()
        assertEquals("Free try", view.requireViewById<TextView>(2131366039).text.toString())
        assertEquals("Gold", view.requireViewById<TextView>(2131367360).text.toString())
        view.requireViewById<TextView>(2131367850).performClick()
        assertEquals("rewarded:tool", controller.outcome.value)
    }

    @Test
    fun replayUnfollowErrorToastsAndHandlesMissingUser() {
        val f = add(ReplayFragment())
        f.unfollowCallback {}.onResponse(null, Response.success(missingKey))
        assertEquals(missingKey.message, ShadowToast.getTextOfLatestToast())
        assertSame(f.viewLifecycleOwner, missingUserEvents.value)
    }

    @Test
    fun sliderUpdatesAndCommitsParam() {
        val slider = SliderListener()
        var changed: Any? = null
        val controller = AdjustController().apply { bindSlider(slider, AdjustParam.CONTRAST) { changed = it } }
        slider.onValueChanging!!(0.5f)
        slider.onEnd!!()
        assertEquals(0.5f, changed)
        assertEquals(0.5f, controller.committed[AdjustParam.CONTRAST])
    }

    @Test
    fun userUnfollowErrorToastsAndFinishes() {
        val user = ViewerUser().apply { username = "ann"; setRequestPending(true) }
        FollowHandlers.unfollowCallback(user, activity) {}.onResponse(null, Response.success(StatusResponse("error", null, null)))
        assertEquals("Failed to UNFOLLOW @ann", ShadowToast.getTextOfLatestToast())
        assertFalse(user.requestPending)
    }

    @Test
    fun statusResponseReachesSuccessOrError() {
        val results = mutableListOf<Any?>()
        val callback = FollowHandlers.statusCallback({ results += it }, { results += (it as Exception).message })
        callback.onResponse(null, Response.success(StatusResponse("ok", null, "r")))
        callback.onResponse(null, Response.success(null))
        assertEquals(listOf(ImageBrowserPresenter(ResponseStatus.SUCCESS, SocialAction.LIKE_IMAGE, "r", ""), "Result object is null"), results)
    }
}
