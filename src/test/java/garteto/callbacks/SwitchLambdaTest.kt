/*
 * Checks callbacks and lambdas across editor controllers, adapters and fragments; each test
 * triggers one path and asserts the value or side effect it delivers. Fragments are attached
 * through the add extension from the callbacks2 test package. Adapters are exercised through
 * clickFirstItem.
 */
package garteto.callbacks

import android.graphics.*
import android.view.View.MeasureSpec
import android.widget.*
import androidx.recyclerview.widget.*
import com.beautify.studio.common.imageEngine.*
import com.beautify.studio.impl.makeup.core.chaining.*
import com.facebook.drawee.view.*
import com.picsart.createflow.model.*
import com.picsart.effect.core.*
import com.picsart.model.exception.*
import com.picsart.picore.effects.*
import com.picsart.picore.jninative.imageing.image.*
import com.picsart.studio.*
import com.picsart.studio.editor.main.*
import com.picsart.studio.editor.tool.fit.data.*
import com.socialin.android.photo.effectsnew.fragment.*
import garteto.aiexpand.*
import garteto.callbacks2.add
import garteto.brush.*
import garteto.cardevents.*
import garteto.effectcards.*
import garteto.effectload.*
import garteto.preferences.*
import garteto.projectload.*
import garteto.replay.*
import garteto.replayitems.*
import garteto.resourceholder.*
import garteto.sharehistory.*
import java.io.*
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    // Creates a holder with a throwaway FrameLayout as parent and view type 0, binds it to
    // position 0 and clicks its item view. This fires the adapter's click lambda without a
    // RecyclerView.
    private fun <VH : RecyclerView.ViewHolder> clickFirstItem(adapter: RecyclerView.Adapter<VH>) {
        adapter.createViewHolder(FrameLayout(activity), 0).also { adapter.bindViewHolder(it, 0) }.itemView.performClick()
    }

    @Test
    fun blurGoesToSink() {
        val holder = ImageEditorHolder().apply {
            editorController = EngineController().apply { setState(5) }
            blurController = EngineController()
            imageSink = ImageSink()
        }
        var applied = false
        // Blurring is expected to deliver the buffer to the sink, whose shown image has height 3,
        // and to run the callback.
        holder.applyBlur(ImageBuffer8(4, 3, 0)) { applied = true }
        assertEquals(3, holder.imageSink!!.shown!!.height)
        assertTrue(applied)
    }

    @Test
    fun expandResizesResult() {
        var out: Bitmap? = null
        AiExpandController(ExpandClient()).expand(AiExpandResultItem(0.5f), ExpandRequestConfig(Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888))) { out = it }
        // With 0.5 the 8-pixel-wide bitmap is expected to come back 4 pixels wide, half of 8.
        assertEquals(4, out!!.width)
    }

    @Test
    fun faceTooltipShowsOnceForThreeSeconds() {
        activity.add(EffectsMenuFragment())
        assertTrue(PreferenceStore.getPreferences(activity).getBoolean("effect_use_photos_face_visible", false))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        // Adding the menu is expected to mark the tooltip as seen in preferences and to show the
        // popup. Three seconds of main-looper time should then dismiss it.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(popup.isShowing)
    }

    @Test
    fun makeupLinkChainsImages() {
        val link = MakeupChain.Link(FXEffect())
        // The link is expected to take its output from the input image "a", not from the pipeline
        // result "b".
        link.attach(FXEffect().apply { setInput("image", "a") }, EffectPipeline.Result("b"))
        assertEquals("a", link.effect.getOutput())
    }

    @Test
    fun shareItemFillsUploadRequest() {
        // editingData is expected to be written to a file whose path goes into the request, hence
        // the exists check.
        val request = ShareItem().apply { id = 7; tag = "t"; editingData = "{}"; destination = "feed" }.uploadRequest(ShareHistoryHolder("u", true, false).apply { savedVideo = File.createTempFile("vid", "") }, activity)
        assertEquals(Triple(7, "u", true), Triple(request.id, request.historyUuid, request.savedLocalVideo))
        assertTrue(File(request.editingDataPath!!).exists())
    }

    @Test
    fun followClickSelectsButton() {
        val button = activity.add(ReplayFragment()).followButton
        button.performClick()
        assertTrue(button.isSelected)
        assertEquals(4, ResourceHolder.resourceUpdates.value!!.data!!.code)
    }

    @Test
    fun noNetworkLoadErrorToasts() {
        activity.add(ReplayFragment()).onProjectLoaded(LoadResult.ErrorResult(PicsArtNoNetworkException()))
        assertEquals(activity.getString(2132019609), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun effectRequestScalesToView() {
        val view = SimpleDraweeView(activity)
        // The view is measured at exactly 200 by 100 before the request is built. The request is
        // then expected to have width 100 and to carry "fx" under effectName.
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        val request = EffectLoadRequest(2.0).load(EffectItem("fx"), view)
        assertEquals(100 to "fx", request.width to request.parameters!!.values["effectName"])
    }

    @Test
    fun replayCardClickOpensDeepLink() {
        clickFirstItem(ReplayItemHolder("sid", listOf(Item("picsart://replay", "p", "t", "c"))))
        // The replay deep link is expected to carry the holder's sid as its source_sid query
        // parameter.
        assertEquals("sid", shadowOf(activity).nextStartedActivity.data!!.getQueryParameter("source_sid"))
    }

    @Test
    fun effectCardClickSendsEvent() {
        var event: Any? = null
        // The click lambda is expected to receive an EffectCardEvent.Click that names the effect.
        clickFirstItem(EffectCardAdapter(listOf(EffectCardData(1, "fx", 2, "sdk"))) { event = it })
        assertEquals("fx", (event as EffectCardEvent.Click).effectName)
    }
}
