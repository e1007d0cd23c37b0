/*
 * Pushes results, responses and clicks through the callbacks of editor fragments, coordinators,
 * dialogs and social handlers, and checks what each one reaches. The add extension commits a
 * fragment into the editor container synchronously and is shared with other test packages.
 * Retrofit responses are built with Response.success and passed along with a null Call.
 */
package garteto.callbacks2

import android.graphics.*
import android.os.*
import android.widget.*
import androidx.fragment.app.*
import androidx.navigation.*
import com.beautify.studio.impl.blemishFix.presentation.*
import com.picsart.effect.core.*
import com.picsart.picore.effects.*
import com.picsart.picore.jninative.imageing.image.*
import com.picsart.social.*
import com.picsart.studio.R
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.video.previewnew.*
import com.picsart.studio.picsart.profile.util.*
import com.picsart.user.model.*
import com.picsart.videomusic.*
import garteto.adjust.*
import garteto.adjustparams.*
import garteto.adoffer.*
import garteto.adofferdialog.*
import garteto.adoffersheet.*
import garteto.aitool.*
import garteto.follow.*
import garteto.replay.ReplayFragment
import garteto.slider.*
import garteto.socialresponse.*
import garteto.socialresult.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.*
import retrofit2.*

fun <F : Fragment> EditorActivity.add(fragment: F) = fragment.also { supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)
    private val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

    @Test
    fun idleToolRestoresLatestResult() {
        val f = activity.add(BlemishFixManualFragment(bitmap))
        val result = AiToolSuccess(bitmap)
        // Once the result arrives and processing turns false, the holder view model is expected to
        // keep the same bitmap and result instance and to flag the result as restored.
        f.onlineViewModel().onResult(result)
        f.onlineViewModel().processing.l(false)
        with(f.holderViewModel()) {
            assertSame(bitmap, resultPreview.bitmap)
            assertTrue(hasRestoredResult)
            assertSame(result, lastToolState)
        }
    }

    @Test
    fun chosenMusicIsKeptForEntry() {
        val f = activity.add(Fragment())
        val entry = NavBackStackEntry.create(null, NavDestination("music"))
        // chooseMusic is expected to listen for the "music" fragment result and store the chosen
        // item under the back-stack entry's id.
        val coordinator = VideoEditorNavCoordinatorImpl().apply { chooseMusic(f, entry) }
        val item = MusicItem()
        f.parentFragmentManager.setFragmentResult("music", Bundle().apply { putSerializable("item", item) })
        assertSame(item, coordinator.selectedMusic[entry.id])
    }

    @Test
    fun blendComposesEffectOverSource() {
        val effect = FXEffect().apply { setInput(LibInputName.INPUT_IMAGE.key, Bitmap.createBitmap(intArrayOf(Color.RED), 1, 1, Bitmap.Config.ARGB_8888)) }
        // The effect's input is a single red pixel, and blending it over the buffer is expected to
        // yield red at (0, 0).
        val out = EffectPreview.Ready(bitmap).blend(ImageBuffer8(1, 1, 255), EffectAction.Apply.Single(effect))
        assertEquals(Color.RED, out.getPixel(0, 0))
    }

    @Test
    fun adOfferSheetBindsWatchesAndCloses() {
        val controller = AdOfferDialogController(activity)
        val fm = activity.supportFragmentManager
        // Each button id reopens the sheet, checks its two texts, clicks the button and expects
        // the sheet to be gone. The close button yields "closed:tool" and the other id yields
        // "rewarded:tool", in that order.
        assertEquals(listOf("closed:tool", "rewarded:tool"), listOf(R.id.ad_offer_close, 2131367850).map {
            controller.show(AdOfferState.Content("Free try", "tool", true, AdLoadState.Loaded, "Watch", "Gold"))
            ShadowLooper.idleMainLooper()
            val view = (fm.findFragmentByTag("ad_offer") as AdOfferSheet).requireView()
            assertEquals(listOf("Free try", "Gold"), listOf(2131366039, 2131367360).map { view.requireViewById<TextView>(it).text.toString() })
            view.requireViewById<android.view.View>(it).performClick()
            ShadowLooper.idleMainLooper()
            assertNull(fm.findFragmentByTag("ad_offer"))
            controller.outcome.value
        })
    }

    @Test
    fun replayUnfollowErrorToastsAndHandlesMissingUser() {
        val f = activity.add(ReplayFragment())
        val missingKey = StatusResponse("error", "User with specified key doesn't exist", null)
        // A "User with specified key doesn't exist" error is expected both to toast its message
        // and to publish the fragment's view lifecycle owner as a missing-user event.
        f.unfollowCallback {}.onResponse(null, Response.success(missingKey))
        assertEquals(missingKey.message, ShadowToast.getTextOfLatestToast())
        assertSame(f.viewLifecycleOwner, missingUserEvents.value)
    }

    @Test
    fun sliderUpdatesAndCommitsParam() {
        val slider = SliderListener()
        var changed: Any? = null
        val controller = AdjustController().apply { bindSlider(slider, AdjustParam.CONTRAST) { changed = it } }
        // The !! fails unless bindSlider installed both callbacks. A change to 0.5 followed by end
        // should report 0.5 and commit it for CONTRAST.
        slider.onValueChanging!!(0.5f)
        slider.onEnd!!()
        assertEquals(0.5f to 0.5f, changed to controller.committed[AdjustParam.CONTRAST])
    }

    @Test
    fun userUnfollowErrorToastsAndFinishes() {
        val user = ViewerUser().apply { username = "ann"; setRequestPending(true) }
        // An error status without a message is expected to toast a text built from the username
        // and to clear the pending flag.
        FollowHandlers.unfollowCallback(user, activity) {}.onResponse(null, Response.success(StatusResponse("error", null, null)))
        assertEquals("Failed to UNFOLLOW @ann", ShadowToast.getTextOfLatestToast())
        assertFalse(user.requestPending)
    }

    @Test
    fun statusResponseReachesSuccessOrError() {
        val results = mutableListOf<Any?>()
        val callback = FollowHandlers.statusCallback({ results += it }, { results += (it as Exception).message })
        callback.onResponse(null, Response.success(StatusResponse("ok", null, "r")))
        // A null body goes to the error lambda with the message "Result object is null". The ok
        // status maps to a SUCCESS LIKE_IMAGE presenter that carries "r".
        callback.onResponse(null, Response.success(null))
        assertEquals(listOf(ImageBrowserPresenter(ResponseStatus.SUCCESS, SocialAction.LIKE_IMAGE, "r", ""), "Result object is null"), results)
    }
}
