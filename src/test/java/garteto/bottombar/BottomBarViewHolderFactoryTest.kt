/*
 * Builds a one-item RecyclerView around BottomBarAdapter to check which view holder each ViewType
 * produces and how a missing view is reported.
 */
package garteto.bottombar

import android.content.Context
import android.view.*
import androidx.recyclerview.widget.*
import org.robolectric.RuntimeEnvironment.getApplication
import com.beautify.studio.impl.common.component.bottomBar.model.ViewType
import garteto.bottombaritems.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BottomBarViewHolderFactoryTest {
    private fun holder(type: ViewType, ctx: Context = getApplication()): Any {
        val list = RecyclerView(ctx)
        list.layoutManager = LinearLayoutManager(ctx)
        list.adapter = BottomBarAdapter(listOf(type))
        // measure and layout run a layout pass so that a holder exists for position 0. The !!
        // fails the test if none was created.
        list.measure(0, 0)
        list.layout(0, 0, 100, 100)
        return list.findViewHolderForAdapterPosition(0)!!
    }

    @Test
    fun iconTypesBindItemViews() {
        val binding = (holder(ViewType.ICON_LABEL) as ItemVH).binding
        assertSame(binding.label, binding.root.findViewById(2131365119))
        assertSame(binding.badge, binding.root.findViewById(2131365641))
        assertTrue(holder(ViewType.ICON) is ItemVH)
    }

    @Test
    fun missingViewIsNamed() {
        // A fresh ContextThemeWrapper gets its own cloned inflater, so the factory leaves the
        // application's inflater alone. Any view whose class name contains Drawee becomes a plain
        // View built without attributes, so it loses its id and the binding throws, naming the
        // missing id.
        val ctx = ContextThemeWrapper(getApplication(), 0)
        LayoutInflater.from(ctx).factory = LayoutInflater.Factory { name, c, _ -> if ("Drawee" in name) View(c) else null }
        val e = assertThrows(NullPointerException::class.java) { holder(ViewType.ICON, ctx) }
        assertEquals("Missing required view with ID: com.picsart.studio:id/bottom_bar_image", e.message)
    }

    @Test
    fun labelIcon() = assertTrue(holder(ViewType.LABEL_ICON) is LabelIconViewHolder)

    @Test
    fun iconBadge() = assertTrue(holder(ViewType.ICON_BADGE) is IconBadgeViewHolder)

    @Test
    fun circleIcon() = assertTrue(holder(ViewType.CIRCLE_ICON) is CircleIconViewHolder)
}
