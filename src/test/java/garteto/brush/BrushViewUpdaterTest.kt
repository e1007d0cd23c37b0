/*
 * Adds BeautifyBrushFragment with commitNow and expects its brush preview image to have a drawable
 * as soon as the transaction completes.
 */
package garteto.brush

import com.beautify.studio.impl.common.brushFragment.BeautifyBrushFragment
import com.picsart.studio.editor.main.EditorActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class BrushViewUpdaterTest {
    @Test
    fun refreshesBrushPreview() {
        val fragment = BeautifyBrushFragment()
        Robolectric.buildActivity(EditorActivity::class.java).setup().get().supportFragmentManager
            .beginTransaction().add(2131367856, fragment).commitNow()
        assertNotNull(fragment.binding!!.brushImage.drawable)
    }
}
