package garteto.callbacks

import android.graphics.Bitmap
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.beautify.studio.common.imageEngine.*
import com.beautify.studio.impl.makeup.core.chaining.MakeupChain
import com.facebook.drawee.view.SimpleDraweeView
import com.picsart.createflow.model.Item
import com.picsart.effect.core.EffectPipeline
import com.picsart.model.exception.PicsArtNoNetworkException
import com.picsart.picore.effects.FXEffect
import com.picsart.picore.jninative.imageing.image.ImageBuffer8
import com.picsart.studio.ShareItem
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.fit.data.AiExpandResultItem
import com.socialin.android.photo.effectsnew.fragment.EffectsMenuFragment
import garteto.aiexpand.*
import garteto.brush.ExpandRequestConfig
import garteto.cardevents.EffectCardEvent
import garteto.effectcards.*
import garteto.effectload.*
import garteto.preferences.PreferenceStore
import garteto.projectload.LoadResult
import garteto.replay.ReplayFragment
import garteto.replayitems.ReplayItemHolder
import garteto.resourceholder.ResourceHolder
import garteto.sharehistory.ShareHistoryHolder
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class SwitchLambdaTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()

    private fun <T : Fragment> add(fragment: T) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow()
    }

    @Test
    fun blurGoesToSink() {
        val holder = ImageEditorHolder().apply {
            editorController = EngineController().apply { setState(5) }
            blurController = EngineController()
            imageSink = ImageSink()
        }
        var applied = false
        holder.applyBlur(ImageBuffer8(4, 3, 0)) { applied = true }
        assertEquals(3, holder.imageSink!!.shown!!.height)
        assertTrue(applied)
    }

    @Test
    fun expandResizesResult() {
        var out: Bitmap? = null
        val source = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888)
        AiExpandController(ExpandClient()).expand(AiExpandResultItem(0.5f), ExpandRequestConfig(source)) { out = it }
        assertEquals(4, out!!.width)
    }

    @Test
    fun faceTooltipShowsOnceForThreeSeconds() {
        add(EffectsMenuFragment())
        assertTrue(PreferenceStore.getPreferences(activity).getBoolean("effect_use_photos_face_visible", false))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(popup.isShowing)
    }

    @Test
    fun makeupLinkChainsImages() {
        val link = MakeupChain.Link(FXEffect())
        val previous = FXEffect().apply { setInput("image", "a") }
        link.attach(previous, EffectPipeline.Result("b"))
        assertEquals("a", link.effect.getOutput())
    }

    @Test
    fun shareItemFillsUploadRequest() {
        val item = ShareItem().apply { id = 7; tag = "t"; editingData = "{}"; destination = "feed" }
        val request = item.uploadRequest(ShareHistoryHolder("u", true, false), activity)
        assertEquals(7, request.id)
        assertEquals("u", request.historyUuid)
        assertTrue(File(request.editingDataPath!!).exists())
    }

    @Test
    fun followClickSelectsButton() {
        val fragment = add(ReplayFragment())
        fragment.followButton.performClick()
        assertTrue(fragment.followButton.isSelected)
        assertEquals(4, ResourceHolder.resourceUpdates.value!!.data!!.code)
    }

    @Test
    fun noNetworkLoadErrorToasts() {
        add(ReplayFragment()).onProjectLoaded(LoadResult.ErrorResult(PicsArtNoNetworkException()))
        assertEquals(activity.getString(2132019609), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun effectRequestScalesToView() {
        val view = SimpleDraweeView(activity)
        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        val request = EffectLoadRequest(2.0).load(EffectItem("fx"), view)
        assertEquals(100, request.width)
        assertEquals("fx", request.parameters!!.values["effectName"])
    }

    @Test
    fun replayCardClickOpensDeepLink() {
        val adapter = ReplayItemHolder("sid", listOf(Item("picsart://replay", "p", "t", "c")))
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("sid", intent.data!!.getQueryParameter("source_sid"))
    }

    @Test
    fun effectCardClickSendsEvent() {
        var event: Any? = null
        val adapter = EffectCardAdapter(listOf(EffectCardData(1, "fx", 2, "sdk"))) { event = it }
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
        assertEquals("fx", (event as EffectCardEvent.Click).effectName)
    }
}
