/*
 * Robolectric tests for code that reports its work as Task objects: install referrer reads, draw
 * folder cleanup, template categories from assets, feed card placement, filtering of seen images,
 * mask history, image list loading and JSON client reports. Each test takes the Task its code
 * returns and waits on it through result before asserting.
 */
package garteto.tasks

import android.graphics.*
import android.view.*
import com.android.installreferrer.api.*
import com.google.android.gms.tasks.*
import com.picsart.image.*
import com.picsart.studio.apiv3.model.card.*
import com.picsart.studio.brushlib.editor.draw.*
import com.picsart.studio.editor.history.action.*
import com.picsart.studio.editor.tool.mask.*
import garteto.challenges.*
import garteto.drawing.*
import garteto.imagelist.*
import garteto.picker.*
import garteto.reporting.*
import garteto.templates.*
import io.sentry.clientreport.b
import java.io.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MultiTaskCallableTest {
    private val context = RuntimeEnvironment.getApplication()

    // Drains the main looper until the task completes, so continuations posted to the main thread
    // get to run. Reading task.result on a failed task throws instead of returning.
    private fun <T> result(task: Task<T>): T {
        while (!task.isComplete) ShadowLooper.idleMainLooper()
        return task.result
    }

    @Test
    fun installReferrerIsRead() {
        val controller = ReferrerController(StoreReferrerClient("utm_source=ad"), ReferrerController.State(ReferrerController.Config("ct"), ReferrerController.Status()))
        // The controller is passed as its own connection listener. Starting the connection should
        // leave referrer holding a task whose details carry the client's referrer string.
        controller.client.startConnection(controller)
        assertEquals("utm_source=ad", (result(controller.referrer!!) as ReferrerDetails).installReferrer)
    }

    @Test
    fun unusedDrawFilesAreDeleted() {
        val dir = File(context.filesDir, "draw").apply { File(this, "old").mkdirs() }
        // The snapshot refers to s, and its layer info names l, b and o. Cleanup should keep
        // s.thumb, INDEX, l and b, and delete gone together with the old subdirectory.
        listOf("s.thumb", "INDEX", "l", "b", "gone").forEach { File(dir, it).createNewFile() }
        val snapshot = EditorDrawSnapshot("s", EditorDrawSnapshot.LayerInfo("l", "b", "o"), listOf())
        result(DrawProjectStore(dir).clean(DrawProjectStore.DrawSnapshotState(snapshot, listOf(snapshot))))
        assertEquals(setOf("s.thumb", "INDEX", "l", "b"), dir.list()!!.toSet())
    }

    @Test
    fun templateCategoriesComeFromAssets() {
        assertEquals(listOf("Birthday", "Travel"), result(TemplateCategories.builtIn(context)))
    }

    @Test
    fun topTenGoesOnTopOfTheFeed() {
        val feed = CardFeed(mutableListOf(ChallengeCard(1), ChallengeCard(2), ChallengeCard(5)))
        result(feed.showTopTen(listOf("a")))
        // The result is expected to start with a new type-5 card and keep the original three cards
        // after it. The top-ten names should be on the card at index 1.
        assertEquals(listOf(5, 1, 2, 5), feed.cards.map { (it as ChallengeCard).type })
        assertEquals(listOf("a"), (feed.cards[1] as ChallengeCard).topTen)
    }

    @Test
    fun onlyUnseenImagesPass() {
        val holder = SeenIdsHolder()
        // The first call marks id 1 as seen. The second call, with ids 1 and 2, should therefore
        // pass only id 2.
        result(holder.unseen(listOf(ImageItem(1))))
        assertEquals(listOf(2L), (result(holder.unseen(listOf(ImageItem(1), ImageItem(2)))) as List<*>).map { (it as ImageItem).id })
    }

    @Test
    fun appliedMaskGoesIntoHistory() {
        val fragment = MaskToolFragment().apply { maskEditor.mask = Bitmap.createBitmap(2, 2, Bitmap.Config.ALPHA_8) }
        // The bitmap from applying the mask must also be the mask in the first recorded
        // MaskAction, paired with the fragment's tool session key.
        val bitmap = result(fragment.apply(Mask("m", "c", "normal", 80, 1)))
        val (action, key) = fragment.actionHistory.actions[0]
        assertEquals(bitmap to fragment.getToolSessionKey(), (action as MaskAction).mask to key)
    }

    @Test
    fun loadedImagesFillTheList() {
        val controller = ImageListController(View(context))
        result(CallbackWrapper(controller).onLoadFinished(listOf("img")))
        // Finished loading should fill the items with the loaded list and hide the progress
        // indicator.
        assertEquals(listOf("img") to false, controller.items to controller.progressShown)
    }

    @Test
    fun clientReportIsWrittenAsJson() {
        val bytes = result(JsonSerializer().persist(b("t", listOf("e"))))
        // The persisted bytes should be compact JSON holding the timestamp string and the
        // discarded events array.
        assertEquals("""{"timestamp":"t","discarded_events":["e"]}""", String(bytes as ByteArray))
    }
}
