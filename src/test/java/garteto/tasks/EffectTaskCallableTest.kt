/*
 * Robolectric tests for EffectTaskCallable and for how ShareController handles save results.
 * EffectTaskCallable is built either to flush a push-notification impression or to run a native
 * effect on an image buffer. Save tests pass a TaskResult to onSaved with option position 2, then
 * drain the main looper before checking the started activity or the toast.
 */
package garteto.tasks

import android.app.*
import android.content.*
import android.graphics.*
import com.clevertap.android.sdk.*
import com.picsart.picore.jninative.imageing.image.*
import com.picsart.picore.nativeunits.*
import com.picsart.pieffects.*
import com.picsart.pieffects.effect.*
import com.picsart.studio.editor.main.*
import garteto.result.*
import garteto.share.*
import java.io.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class EffectTaskCallableTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)
    // The share item's data id 7 is what the saved-file deep link is expected to carry.
    private val controller = ShareController(
        ShareDialogState(activity, Dialog(activity), ShareDialogState.ShareItem(ShareDialogState.Data("7")))
    )

    private fun save(result: TaskResult) {
        controller.onSaved(result, Intent(), ShareDialogState.ShareOptionItem(2))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun flushesPushImpressions() {
        val cleverTap = CleverTapAPI("acc")
        EffectTaskCallable(cleverTap, activity, "n1", "tag", 0).call()
        // The flushed list should hold one entry: the viewed event name joined to the id n1.
        assertEquals(listOf("PUSH_NOTIFICATION_VIEWED:n1"), cleverTap.b.g.flushed)
    }

    @Test
    fun savedFileGoesBackToTheCaller() {
        save(TaskResult.FileResult(File("/a.png")))
        // A file result should start an editor deep link carrying id 7, position 2 and the saved
        // path, then finish the activity.
        assertEquals("picsart://editor?component=text&source-id=7&position=2&path=/a.png", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedSaveShowsTheError() {
        save(TaskResult.ErrorResult())
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun oilPaintingRunsAsANativeTask() {
        val tasks = NativeTaskIDProvider()
        val out = ImageBufferARGB8888(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        // One buffer serves as both input and output, and call should return that same instance.
        // Afterward no task should be running and the last id handed out should be 1.
        assertSame(out, EffectTaskCallable(OilPainting(EffectsContext(EffectsContext.DeviceType.LOW)), out, out, tasks, 2).call())
        assertEquals(false to 1, tasks.running to tasks.lastId)
    }
}
