package garteto.tasks

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.picsart.picore.jninative.imageing.image.ImageBufferARGB8888
import com.picsart.picore.nativeunits.NativeTaskIDProvider
import com.picsart.pieffects.EffectsContext
import com.picsart.pieffects.effect.OilPainting
import com.picsart.studio.editor.main.EditorActivity
import garteto.result.TaskResult
import garteto.share.*
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EffectTaskCallableTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val controller = ShareController(
        ShareDialogState(activity, Dialog(activity), ShareDialogState.ShareItem(ShareDialogState.Data("7")))
    )

    private fun save(result: TaskResult) {
        controller.onSaved(result, Intent(), ShareDialogState.ShareOptionItem(2))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun flushesPushImpressions() {
        val cleverTap = CleverTapAPI("acc")
        EffectTaskCallable(cleverTap, activity, "n1", "tag", 0).call()
        assertEquals(listOf("PUSH_NOTIFICATION_VIEWED:n1"), cleverTap.b.g.flushed)
    }

    @Test
    fun savedFileGoesBackToTheCaller() {
        save(TaskResult.FileResult(File("/a.png")))
        val uri = "picsart://editor?component=text&source-id=7&position=2&path=/a.png"
        assertEquals(uri, shadowOf(activity).nextStartedActivity.dataString)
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
        val effect = OilPainting(EffectsContext(EffectsContext.DeviceType.LOW))
        assertSame(out, EffectTaskCallable(effect, out, out, tasks, 2).call())
        assertEquals(false to 1, tasks.running to tasks.lastId)
    }
}
