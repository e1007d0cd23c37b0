package garteto.callbacks2

import android.graphics.Bitmap
import android.view.View
import android.widget.*
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.blemishFix.presentation.BlemishFixManualFragment
import com.picsart.localnotification.NotifierActions
import com.picsart.social.ResponseStatus
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.picsart.profile.fragment.EmailChangeFragment
import com.picsart.studio.reusableviews.alertview.AlertView
import com.picsart.studio.share.fragment.ShareOptionsFragment
import garteto.emailupdate.EmailUpdateResult
import garteto.sharestate.ShareState
import garteto.zoom.ZoomChange
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)

    private fun <F : Fragment> add(f: F) = f.also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    private fun email(status: ResponseStatus) = add(EmailChangeFragment()).apply {
        newEmail = "new@picsart.com"
        viewModel.emailUpdate.l(EmailUpdateResult(status, "Verify first"))
    }

    @Test
    fun readyHolderForwardsExecutionState() {
        val f = add(BlemishFixManualFragment(bitmap))
        f.holderViewModel().toolReady.l(Unit)
        f.holderViewModel().executionState().l("run")
        assertEquals("run", f.onlineViewModel().toolState().value)
    }

    @Test
    fun shareStateSelectsOption() {
        val f = add(ShareOptionsFragment())
        f.shareState.l(ShareState("instagram"))
        assertEquals(View.GONE, f.optionsPanel.visibility)
        assertEquals(View.GONE, f.progress.visibility)
        assertEquals("instagram", f.shareParams.selectedOption)
    }

    @Test
    fun emailChangedShowsPendingPopup() {
        val f = email(ResponseStatus.SUCCESS)
        assertEquals("new@picsart.com", f.user.emailAddress())
        assertTrue(f.user.pendingEmailState().pending)
        assertEquals(NotifierActions.ACTION_USER_DATA_UPDATED, f.viewModel.notifier().actions.value!!.first)
        val root = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(2131366469)!!
        assertEquals("We sent a verification link to new@picsart.com", (root.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun unverifiedEmailShowsError() {
        val f = email(ResponseStatus.EMAIL_NOT_VERIFIED)
        assertTrue(f.emailChanged)
        assertFalse(f.user.pendingEmailState().pending)
        assertTrue(ShadowDialog.getLatestDialog() is AlertView)
    }

    @Test
    fun zoomScalesHolderMatrix() {
        val f = add(BlemishFixManualFragment(bitmap))
        f.holderViewModel().zoomChanges.l(ZoomChange(2f))
        val values = FloatArray(9).also { f.holderViewModel().imageMatrix.getValues(it) }
        assertEquals(2f, values[0])
        assertSame(bitmap, f.holderViewModel().image)
    }
}
