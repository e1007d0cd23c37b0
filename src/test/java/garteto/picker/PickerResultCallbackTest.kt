package garteto.picker

import android.app.Activity
import android.os.Looper.getMainLooper
import com.picsart.image.ImageItem
import com.picsart.studio.editor.main.EditorActivity
import garteto.injection.DependencyProvider
import garteto.paging.*
import garteto.pagingconfig.PageConfig
import garteto.replay.ReplayView
import garteto.supply.*
import java.io.File
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PickerResultCallbackTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val view = ReplayView().apply { category = ReplayView.Category("hearts") }

    private fun pick(url: String, done: () -> Boolean) {
        activity.supportFragmentManager.beginTransaction().add(view, null).commitNow()
        view.pick(ImageItem(url = url))
        repeat(300) { if (!done()) Thread.sleep(10).also { shadowOf(getMainLooper()).idle() } }
    }

    @Test
    fun successReturnsSticker() {
        val src = File.createTempFile("sticker", ".png").apply { writeText("png") }
        pick(src.toURI().toString()) { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("png", File(result.getStringExtra("stickerPath")!!).readText())
        assertEquals("hearts", result.getStringExtra("category"))
        assertEquals(src.toURI().toString(), (result.getSerializableExtra("intent.extra.IMAGE_ITEM") as ImageItem).url)
    }

    @Test
    fun failureShowsNoNetwork() {
        pick("file:/missing") { ShadowToast.getLatestToast() != null }
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun getStartsPageLoader() {
        val store = PageStore()
        val executor = Executors.newSingleThreadScheduledExecutor()
        val config = PageConfig { offset, limit -> List(limit) { offset + it } }
        val loader = PickerResultCallback(DependencyProvider { config }, DependencyProvider { executor }, DependencyProvider { store }).get()
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertTrue(loader is PageLoader)
        assertEquals((0..9).toList(), store.items)
    }

    @Test
    fun snapshotTuple() {
        val tuple = ProvidedValues.a(PickerResultCallback(ProviderSource { 1 }, ProviderSource { 2 }, ProviderSource { 3 })).value
        assertEquals(SourceTuple(ProvidedValue(1), ProvidedValue(2), ProvidedValue(3)), tuple)
    }
}
