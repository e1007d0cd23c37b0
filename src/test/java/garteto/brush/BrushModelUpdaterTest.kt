/*
 * Checks that the brush is rebuilt from brushSize only while the fragment is attached. A refresh
 * inside the activity sets the width to 10. Calling BrushModelUpdater after the fragment is
 * removed is expected to keep the width at 10, although the size is now 20.
 */
package garteto.brush

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.studio.editor.main.EditorActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BrushModelUpdaterTest {
    @Test
    fun refreshesBrushOnlyWithContext() {
        val fragment = BeautifyBrushFragment()
        val manager = Robolectric.buildActivity(EditorActivity::class.java).setup().get().supportFragmentManager
        manager.beginTransaction().add(2131367856, fragment).commitNow()
        val model = fragment.viewModel.apply { brushSize = 10f }
        model.brushRefresh.value = Unit
        assertEquals(10, model.brush!!.width)
        manager.beginTransaction().remove(fragment).commitNow()
        model.brushSize = 20f
        BrushModelUpdater(fragment, true).onValueChanged(Unit)
        assertEquals(10, model.brush!!.width)
    }
}
