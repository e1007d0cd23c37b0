/*
 * Robolectric tests for PickerResultCallback in two roles. First, it handles the result of a
 * replay view's image pick. Second, it is a factory that turns providers into a page loader or a
 * tuple of provided values. Pick tests attach the view to a started editor activity, pick an item
 * by URL and then poll until the activity finishes or a toast appears.
 */
package garteto.picker

import android.app.*
import com.picsart.image.*
import com.picsart.studio.editor.main.*
import garteto.dialog.*
import garteto.injection.*
import garteto.paging.*
import garteto.pagingconfig.*
import garteto.replay.*
import garteto.supply.*
import java.io.*
import java.util.concurrent.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class PickerResultCallbackTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)
    private val view = ReplayView().apply { category = ReplayView.Category("hearts") }

    private fun pick(url: String, done: () -> Boolean) {
        activity.supportFragmentManager.beginTransaction().add(view, null).commitNow()
        view.pick(ImageItem(url = url))
        // Polls up to 300 times, sleeping 10 ms and draining the main looper between checks, for
        // about three seconds in all. This gives work on other threads and callbacks posted to the
        // main thread time to finish.
        repeat(300) { if (!done()) Thread.sleep(10).also { ShadowLooper.idleMainLooper() } }
    }

    @Test
    fun successReturnsSticker() {
        // A readable temp file makes the load succeed. The result intent is expected to hold a
        // saved copy with the same text, the category from the view and the picked item.
        val url = File.createTempFile("sticker", ".png").apply { writeText("png") }.toURI().toString()
        pick(url) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("png", File(result.getStringExtra("stickerPath")!!).readText())
        assertEquals("hearts", result.getStringExtra("category"))
        assertEquals(url, (result.getSerializableExtra("intent.extra.IMAGE_ITEM") as ImageItem).url)
    }

    @Test
    fun failureShowsNoNetwork() {
        // A file URL that does not exist makes the load fail. This should show the no-network
        // toast and leave the activity running.
        pick("file:/missing") { ShadowToast.getLatestToast() != null }
        assertEquals("No network connection", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun detachedViewGetsNoResult() {
        // The view is never added to the activity here, so onSuccess is expected to set no result
        // and not finish.
        PickerResultCallback(view, LoadingDialog(activity), ImageItem()).onSuccess("p")
        assertFalse(activity.isFinishing)
    }

    @Test
    fun getStartsPageLoader() {
        val store = PageStore()
        val executor = Executors.newSingleThreadScheduledExecutor()
        // The page config yields offset plus index for limit items. Once the executor has drained,
        // the store should hold 0 to 9, which means the first page uses offset 0 and limit 10.
        val loader = PickerResultCallback(DependencyProvider { PageConfig { offset, limit -> List(limit) { offset + it } } }, DependencyProvider { executor }, DependencyProvider { store }).get()
        executor.shutdown()
        executor.awaitTermination(5, TimeUnit.SECONDS)
        assertTrue(loader is PageLoader)
        assertEquals((0..9).toList(), store.items)
    }

    @Test
    fun snapshotTuple() {
        val callback = PickerResultCallback(ProviderSource { 1 }, ProviderSource { 2 }, ProviderSource { 3 })
        // Each ProviderSource value is expected to be wrapped in ProvidedValue, in argument order.
        assertEquals(SourceTuple(ProvidedValue(1), ProvidedValue(2), ProvidedValue(3)), ProvidedValues.of(callback).value)
    }
}
