/*
 * Robolectric tests that drive screens of a started editor activity through their observable
 * inputs, then check what those screens expose. Each test adds its fragment with add, which
 * returns the fragment. It then calls the one-letter method l on an observable and asserts on view
 * visibility, view-model values, user state or the latest shadow dialog. The blemish fragment is
 * lazy, so only the tests that touch it create it. It holds the one 4×4 bitmap, which the zoom
 * test checks by identity.
 */
package garteto.callbacks2

import android.graphics.*
import android.view.*
import android.widget.*
import com.beautify.studio.impl.blemishFix.presentation.*
import com.picsart.localnotification.*
import com.picsart.social.*
import com.picsart.studio.editor.main.*
import com.picsart.studio.picsart.profile.fragment.*
import com.picsart.studio.reusableviews.alertview.*
import com.picsart.studio.share.fragment.*
import garteto.emailupdate.*
import garteto.sharestate.*
import garteto.zoom.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class ResultCallbackTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)
    private val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
    // Being lazy, the fragment is built and added on first use, and later uses in the same test
    // get that same instance.
    private val blemish by lazy { activity.add(BlemishFixManualFragment(bitmap)) }

    // Both email tests go through this helper, so the address and the message text stay fixed.
    // Only the status differs, and every assertion runs after l has been called on the update.
    private fun email(status: ResponseStatus) = activity.add(EmailChangeFragment()).apply {
        newEmail = "new@picsart.com"
        viewModel.emailUpdate.l(EmailUpdateResult(status, "Verify first"))
    }

    @Test
    fun readyHolderForwardsExecutionState() {
        // The ready signal is passed through l before the execution state, and the test expects
        // the state to show up afterward as the online view model's toolState.
        blemish.holderViewModel().toolReady.l(Unit)
        blemish.holderViewModel().executionState().l("run")
        assertEquals("run", blemish.onlineViewModel().toolState().value)
    }

    @Test
    fun shareStateSelectsOption() {
        val f = activity.add(ShareOptionsFragment())
        f.shareState.l(ShareState("instagram"))
        // Once a share state arrives, the options panel and the progress view are both expected to
        // be GONE, and the option string is expected in shareParams.selectedOption.
        assertEquals(listOf(View.GONE, View.GONE, "instagram"), listOf(f.optionsPanel.visibility, f.progress.visibility, f.shareParams.selectedOption))
    }

    @Test
    fun emailChangedShowsPendingPopup() {
        val f = email(ResponseStatus.SUCCESS)
        assertEquals("new@picsart.com", f.user.emailAddress())
        assertTrue(f.user.pendingEmailState().pending)
        // The first element of the notifier's action pair must be the user-data-updated action, so
        // other screens are told the user changed.
        assertEquals(NotifierActions.ACTION_USER_DATA_UPDATED, f.viewModel.notifier().actions.value!!.first)
        // Reads the child at index 2 of the layout with that numeric id in the latest dialog. The
        // message text is expected to include the new address.
        val message = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(2131366469)!!.getChildAt(2) as TextView
        assertEquals("We sent a verification link to new@picsart.com", message.text.toString())
    }

    @Test
    fun unverifiedEmailShowsError() {
        val f = email(ResponseStatus.EMAIL_NOT_VERIFIED)
        // With EMAIL_NOT_VERIFIED the fragment still sets emailChanged. However, the user is not
        // marked pending, and an AlertView is the latest dialog.
        assertTrue(f.emailChanged)
        assertFalse(f.user.pendingEmailState().pending)
        assertTrue(ShadowDialog.getLatestDialog() is AlertView)
    }

    @Test
    fun zoomScalesHolderMatrix() {
        val holder = blemish.holderViewModel()
        holder.zoomChanges.l(ZoomChange(2f))
        // Index 0 of the nine matrix values is the x scale, so a zoom change of 2 should leave 2f
        // there. The holder must still point at the same bitmap instance.
        assertEquals(2f, FloatArray(9).also { holder.imageMatrix.getValues(it) }[0])
        assertSame(bitmap, holder.image)
    }
}
