/*
 * Robolectric tests for SnackbarView, placed in the content container of a started editor
 * activity. They check the text and id setters, action icon visibility, colours for a view type,
 * and corner rounding for each measure mode. They also check which button clicks reach the event
 * receiver.
 */
package garteto.snackbar

import android.graphics.drawable.*
import android.view.View
import android.view.View.MeasureSpec.*
import android.widget.TextView
import com.ds.cascade.atoms.snackbar.ViewType
import com.picsart.studio.R
import com.picsart.studio.editor.main.EditorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class SnackbarViewTest {
    private val activity = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
    // The view gets a parent so the event test can detach it later and check that clicks stop
    // producing events.
    private val view = SnackbarView(activity).also { activity.requireViewById<android.view.ViewGroup>(2131367856).addView(it) }
    private val text = view.requireViewById<TextView>(R.id.snackbar_text)
    private val action = view.requireViewById<View>(R.id.snackbar_action)
    // Read through a getter so each access sees the background after the latest measure.
    private val corner get() = (view.background as GradientDrawable).cornerRadius

    @Test
    fun textAndId() {
        view.setText("Saved")
        view.setId("m1")
        assertEquals("Saved", text.text.toString())
        assertEquals("m1", view.messageId)
    }

    @Test
    fun actionIcon() {
        view.setActionIcon(android.R.drawable.ic_delete)
        assertEquals(View.VISIBLE, action.visibility)
        // A null drawable hides the action. Any non-null drawable, even an empty ColorDrawable,
        // shows it again.
        view.setActionIcon(null as Drawable?)
        assertEquals(View.GONE, action.visibility)
        view.setActionIcon(ColorDrawable())
        assertEquals(View.VISIBLE, action.visibility)
    }

    @Test
    fun colours() {
        view.viewType = ViewType.ERROR
        assertEquals(0xFFD93036.toInt(), (view.background as GradientDrawable).color!!.defaultColor)
        // -1 is opaque white as an ARGB int.
        assertEquals(-1, text.currentTextColor)
    }

    @Test
    fun measuring() {
        // With an AT_MOST width the corners stay rounded at 12. An EXACTLY width removes the
        // rounding and the view takes the full 320. A height spec of 0 is UNSPECIFIED with size 0.
        view.measure(makeMeasureSpec(320, AT_MOST), 0)
        assertEquals(12f, corner)
        view.measure(makeMeasureSpec(320, EXACTLY), 0)
        assertEquals(0f, corner)
        assertEquals(320, view.measuredWidth)
    }

    @Test
    fun buttonsSendEvents() {
        val events = mutableListOf<SnackbarEvent>()
        view.setEventReceiver { events += it }
        view.requireViewById<View>(R.id.snackbar_close).performClick()
        action.performClick()
        (view.parent as android.view.ViewGroup).removeView(view)
        action.performClick()
        assertEquals(listOf(SnackbarEvent.CLOSE, SnackbarEvent.ACTION), events)
    }
}
