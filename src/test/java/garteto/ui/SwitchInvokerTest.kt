package garteto.ui

import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.picsart.challenge.ChallengeViewModel
import com.picsart.masker.BrushFragmentForAi
import com.picsart.masker.BrushViewModel
import com.picsart.masker.GestureHandler
import com.picsart.masker.MaskEditor
import com.picsart.masker.tools.MaskTool
import com.picsart.spaces.impl.presenter.spaceitempage.SpaceArgs
import com.picsart.spaces.impl.presenter.spaceitempage.SpaceItemFragment
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tools.addobjects.fragments.adjust.AddObjectSupportFragment
import com.picsart.userProjects.internal.openwithtools.OpenWithToolsBottomSheet
import com.picsart.userProjects.internal.openwithtools.store.OpenWithToolsStore
import garteto.di.DependencyProvider
import garteto.editorhost.EditorActivityDelegate
import garteto.prefs.AppPreferences
import garteto.session.SessionStore
import garteto.startup.StartupController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwitchInvokerTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()

    private fun <T : Fragment> add(fragment: T) = fragment.also {
        activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun redEyeBusyWhileToolRuns() {
        val fragment = add(RedEyeFragment())
        fragment.sharedViewModel()!!.processing = true
        assertTrue(fragment.isBusy)
    }

    @Test
    fun spaceItemViewModelGetsSpaceId() {
        val fragment = add(SpaceItemFragment())
        fragment.spaceViewModel().args = SpaceArgs("s1")
        assertEquals("s1", fragment.itemViewModel.spaceId)
    }

    @Test
    fun startupControllerBuiltFromDependencies() {
        val controller = DependencyProvider.get(activity, StartupController::class.java)
        assertSame(DependencyProvider.get(activity, SessionStore::class.java), controller.sessionStore)
        assertEquals(false, AppPreferences.values["is_first_activity_created"])
    }

    @Test
    fun openWithToolsStoreGetsFileId() {
        val sheet = add(OpenWithToolsBottomSheet().apply { arguments = Bundle().apply { putString("file_id", "f1") } })
        assertEquals("f1", (sheet.store as OpenWithToolsStore).fileId)
    }

    @Test
    fun brushStateComesFromViewModel() {
        val fragment = add(BrushFragmentForAi())
        assertSame(fragment.brushViewModel().brushState, fragment.brushState)
    }

    @Test
    fun disablingBrushesResetsController() {
        val model = BrushViewModel()
        model.brushController = GestureHandler().apply { path.lineTo(1f, 1f) }
        model.disableBrushes()
        idle()
        assertFalse(model.isBrushEnabled || model.isEraserEnabled)
        assertTrue(model.brushController!!.path.isEmpty)
    }

    @Test
    fun firstTouchSelectsBrushAndReplays() {
        var selected = false
        val editor = MaskEditor().apply { onBrushSelected = { selected = true } }
        editor.onTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2f, 3f, 0))
        assertTrue(selected)
        assertEquals(MaskTool.Type.BRUSH, editor.tool)
        assertFalse(editor.gestureHandler.path.isEmpty)
    }

    @Test
    fun editorDelegateHoldsActivity() {
        assertSame(activity, (activity.delegate as EditorActivityDelegate).activity)
    }

    @Test
    fun addObjectClickClosesScreen() {
        val fragment = add(AddObjectSupportFragment())
        fragment.requireView().performClick()
        idle()
        assertTrue(fragment.isClosing)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun challengesReadFromDataSource() {
        val model = ChallengeViewModel()
        model.dataSource.value = listOf("c")
        assertEquals(listOf("c"), model.challenges)
    }
}
