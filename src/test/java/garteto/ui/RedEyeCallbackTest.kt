/*
 * Checks that clicking the red-eye tool's cancel button pops the tool off the back stack and
 * leaves RED_EYE_REMOVAL as the closedTool value on the shared view model.
 */
package garteto.ui

import android.os.Looper
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.beautify.studio.settings.entity.BeautifyTools
import com.picsart.studio.R
import com.picsart.studio.editor.main.EditorActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedEyeCallbackTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    private val fragment = RedEyeFragment().also {
        val manager = activity.supportFragmentManager
        // The add goes on the back stack so that closing the tool has an entry to pop; commit is
        // asynchronous, so executePendingTransactions forces it through before any test runs.
        manager.beginTransaction().add(2131367856, it).addToBackStack(null).commit()
        manager.executePendingTransactions()
    }

    @Test
    fun cancelClosesTool() {
        // The shared view model is taken before the click, while the fragment is still attached.
        val shared = fragment.sharedViewModel()!!
        fragment.requireView().findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        // Draining the main looper lets any work posted by the click finish before the back stack
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(BeautifyTools.RED_EYE_REMOVAL, shared.closedTool.value)
    }
}
