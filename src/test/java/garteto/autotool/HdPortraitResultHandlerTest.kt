/*
 * Feeds results into the HD portrait fragment's auto-tool view model and checks its reactions:
 * back navigation, a successful bitmap and two kinds of failure. JUnit builds a new instance for
 * each test, so every test gets its own activity, analytics holder and fragment.
 */
package garteto.autotool

import android.graphics.*
import android.graphics.drawable.*
import com.beautify.studio.impl.common.errorHandling.NetworkErrorType.*
import com.beautify.studio.settings.entity.*
import com.picsart.editor.domain.entity.online.*
import com.picsart.studio.editor.main.*
import garteto.aitool.*
import garteto.analyticstate.*
import garteto.databinding.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class HdPortraitResultHandlerTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)
    private val analytics = AnalyticStateHolder()
    private val fragment = openHdPortrait(activity, analytics)
    private val result = fragment.autoToolViewModel().result

    @Test
    fun back() {
        // The shared view model is fetched while the fragment is still added, before the back
        // press pops its back-stack entry.
        val shared = fragment.sharedViewModel()!!
        activity.onBackPressedDispatcher.onBackPressed()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(BeautifyTools.HD_PORTRAIT, shared.closedTool.value)
    }

    @Test
    fun success() {
        val bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888)
        result.value = AiToolSuccess(bitmap)
        assertEquals(true, fragment.autoToolViewModel().savedState.read("changes_exist"))
        // single() fails unless exactly one analytics event was logged, and that event must name
        // the tool hd_portrait.
        assertEquals("hd_portrait", analytics.events.single().params["tool"])
        assertEquals(bitmap, ((fragment.binding as FragmentBinding).image.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun failure() {
        val errorState = fragment.onlineToolViewModel.value.errorState
        result.value = AiToolFailure(OnlineToolException(OnlineToolExceptionType.NETWORK_ERROR))
        // Idling the main looper runs queued work before the error state is read. A network-type
        // OnlineToolException is expected to map to NO_INTERNET_CONNECTION, and a plain Exception
        // to REQUEST_ERROR.
        ShadowLooper.idleMainLooper()
        assertEquals(NO_INTERNET_CONNECTION, errorState.value!!.type)
        result.value = AiToolFailure(Exception())
        ShadowLooper.idleMainLooper()
        assertEquals(REQUEST_ERROR, errorState.value!!.type)
    }
}
