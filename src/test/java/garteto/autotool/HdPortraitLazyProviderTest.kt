/*
 * Opens HdPortraitFragment inside the editor activity and checks that its panel state and view
 * binding are supplied on demand. The openHdPortrait helper is also used by the other tests in
 * this package.
 */
package garteto.autotool

import com.beautify.studio.impl.auto.*
import com.beautify.studio.settings.entity.*
import com.picsart.editor.domain.entity.online.*
import com.picsart.studio.editor.main.*
import garteto.aitool.*
import garteto.analyticstate.*
import garteto.databinding.*
import garteto.errormessage.*
import garteto.subscription.*
import garteto.toolentity.*
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.*
import org.robolectric.*

fun openHdPortrait(activity: EditorActivity, analytics: AnalyticStateHolder = AnalyticStateHolder()) = HdPortraitFragment(
    AutoToolDiProvider(SubscriptionFullScreenNavigator(), ErrorMessageFactory(), AiToolExecutorFlowProviderFactory(), OnlineToolFactory(), analytics)
).also {
    // The fragment is added to the back stack so that a back press can remove it.
    // executePendingTransactions runs the commit before the fragment is returned.
    activity.supportFragmentManager.beginTransaction().add(2131367856, it).addToBackStack(null).commit()
    activity.supportFragmentManager.executePendingTransactions()
}

@RunWith(RobolectricTestRunner::class)
class HdPortraitLazyProviderTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    @Test
    fun panelState() {
        // With no stored tool info the panel state is DefaultPanelState(0). After ToolInfo is
        // stored for HD_PORTRAIT, the same property is expected to report the stored state.
        assertEquals(DefaultPanelState(0), openHdPortrait(activity).panelState)
        val fragment = openHdPortrait(activity)
        fragment.sharedViewModel()!!.toolInfoStore[BeautifyTools.HD_PORTRAIT] = ToolInfo(DefaultPanelState(2))
        assertEquals(DefaultPanelState(2), fragment.panelState)
    }

    @Test
    fun binding() = assertEquals(2131362280, (openHdPortrait(activity).binding as FragmentBinding).image.id)
}
