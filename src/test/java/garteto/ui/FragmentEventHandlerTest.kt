/*
 * Robolectric tests that each attach one editor screen fragment to a freshly set up
 * EditorActivity, push a value into one of its observable fields, and assert that the screen or
 * its view model reacted. The tests rely on add() committing synchronously, so the fragment's view
 * and anything it registers while being created exist before the value is set. No test idles the
 * looper, so each expected reaction must happen within the setter's own call. The last test builds
 * its popup helper directly on the activity, with no fragment involved.
 */
package garteto.ui

import android.graphics.Matrix
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.beautify.studio.impl.detail.presentation.DetailFragment
import com.beautify.studio.impl.redEye.presentation.RedEyeFragment
import com.picsart.chooser.root.presenter.ChooserBaseFragment
import com.picsart.collections.CollectionItemsFragment
import com.picsart.studio.Resource
import com.picsart.studio.editor.beautify.eyeColor.EyeColorFragment
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.studio.editor.tool.drawing.DrawingFragment
import com.picsart.studio.editor.video.music.AiMusicFragment
import com.picsart.studio.share.SharePlatformFragment
import android.widget.TextView
import garteto.events.ErrorEvent
import garteto.prompt.RetryPromptFragment
import garteto.replay.ReplayFragment
import garteto.replaypopup.*
import garteto.resourceholder.ResourceHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class FragmentEventHandlerTest {
    // JUnit makes a new instance of the class for each test method, so every test gets its own
    // activity and fragment manager.
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    // commitNow runs the add before returning, so the fragment's view is already created when a
    // test writes to its fields; the number is passed as the container view id.
    private fun <F : Fragment> add(fragment: F) = fragment.also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    @Test
    fun redEyeMatrix() {
        val fragment = add(RedEyeFragment())
        val matrix = Matrix().apply { setScale(2f, 2f) }
        fragment.redEyeViewModel().imageMatrix.value = matrix
        // Both assertions matter: the one write to the view model's imageMatrix must reach the
        // fragment's field and also the view model's matrixDataState.
        assertEquals(matrix, fragment.imageMatrix)
        assertEquals(matrix, fragment.redEyeViewModel().matrixDataState.current())
    }

    @Test
    fun shareTitle() {
        val fragment = add(SharePlatformFragment())
        fragment.title.value = "Share"
        assertEquals("Share", (fragment.binding.titleView as TextView).text)
    }

    @Test
    fun chooserRefresh() {
        val model = add(ChooserBaseFragment()).chooserViewModel()
        // An item is added first so that the emptiness check proves that setting connected to true
        // cleared the list.
        model.items.add(1)
        model.connected.value = true
        assertTrue(model.items.isEmpty())
    }

    @Test
    fun eyeColorPreview() {
        val fragment = add(EyeColorFragment())
        // The invalidated flag is cleared first, so the later check passes only if setting the
        // color invalidates the view again.
        shadowOf(fragment.view).clearWasInvalidated()
        fragment.color.value = 1
        assertTrue(shadowOf(fragment.view).wasInvalidated())
    }

    @Test
    fun detailMessage() {
        add(DetailFragment()).detailViewModel().showHint.value = Unit
        assertEquals("Brush over eyes and lips to bring out details", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun collectionCount() {
        val model = add(CollectionItemsFragment()).collectionsViewModel()
        model.countChanges.value = "a" to 3
        assertEquals(3, model.itemsCount.value.counts["a"])
    }

    @Test
    fun brushMode() {
        val fragment = add(BeautifyBrushFragment())
        fragment.brushMode.value = false
        assertTrue(fragment.brushModeBinding!!.eraserButton.isSelected)
    }

    @Test
    fun aiMusicTrigger() {
        val fragment = add(AiMusicFragment())
        fragment.trigger.value = true
        assertEquals(View.VISIBLE, fragment.view!!.visibility)
    }

    @Test
    fun drawingSelection() {
        val fragment = add(DrawingFragment())
        fragment.selected.value = 1
        assertEquals(1, fragment.drawingAdapter.selectedIndex)
    }

    @Test
    fun replayRemoved() {
        // The photo count is set to 3 before the error arrives; the expected title then reads 2
        // items, one fewer than the count set here.
        val fragment = add(ReplayFragment())
        fragment.viewerUser.updatePhotosCount(3)
        // The error is pushed through the shared ResourceHolder, not through the fragment, so the
        // fragment must be listening to that global source.
        ResourceHolder.resourceUpdates.value = Resource(ErrorEvent("7", 0))
        assertEquals("Try again (2 items)", activity.title)
    }

    @Test
    fun retryPrompt() {
        add(RetryPromptFragment()).failed.value = true
        // The cast also checks that the latest dialog created is an AlertDialog, not only that
        // some dialog is showing.
        assertTrue((ShadowDialog.getLatestDialog() as AlertDialog).isShowing)
    }

    @Test
    fun replayPopup() {
        val helper = ReplayPopupHelper(activity, PopupSettings("Try"))
        // Writing the presenter's fakeId is expected to show the helper's dialog, with no separate
        // show call made by the test.
        helper.presenter.fakeId.value = "42"
        assertTrue(helper.dialog.isShowing)
    }
}
