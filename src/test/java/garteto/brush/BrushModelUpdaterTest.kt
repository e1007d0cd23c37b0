package garteto.brush

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.studio.editor.main.EditorActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BrushModelUpdaterTest {
    @Test
    fun refreshesBrushOnlyWithContext() {
        val fragment = BeautifyBrushFragment()
        BrushModelUpdater(fragment, true).onValueChanged(Unit)
        Robolectric.buildActivity(EditorActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(2131367856, fragment).commitNow()
        fragment.viewModel.brushRefresh.value = Unit
        assertNotNull(fragment.viewModel.brush)
    }
}
