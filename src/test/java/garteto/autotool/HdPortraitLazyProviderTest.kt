package garteto.autotool

import com.beautify.studio.impl.auto.HdPortraitFragment
import com.beautify.studio.settings.entity.BeautifyTools
import com.picsart.editor.domain.entity.online.OnlineToolFactory
import com.picsart.studio.editor.main.EditorActivity
import garteto.aitool.AiToolExecutorFlowProviderFactory
import garteto.analyticstate.AnalyticStateHolder
import garteto.databinding.FragmentBinding
import garteto.errormessage.ErrorMessageFactory
import garteto.subscription.SubscriptionFullScreenNavigator
import garteto.toolentity.DefaultPanelState
import garteto.toolentity.ToolInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HdPortraitLazyProviderTest {
    private val activity = Robolectric.setupActivity(EditorActivity::class.java)

    private fun open() = HdPortraitFragment(
        AutoToolDiProvider(SubscriptionFullScreenNavigator(), ErrorMessageFactory(), AiToolExecutorFlowProviderFactory(), OnlineToolFactory(), AnalyticStateHolder())
    ).also { activity.supportFragmentManager.beginTransaction().add(2131367856, it).commitNow() }

    @Test
    fun panelStateComesFromSharedToolInfo() {
        assertEquals(DefaultPanelState(0), open().panelState)
        val fragment = open()
        fragment.sharedViewModel()!!.toolInfoStore[BeautifyTools.HD_PORTRAIT] = ToolInfo(DefaultPanelState(2))
        assertEquals(DefaultPanelState(2), fragment.panelState)
    }

    @Test
    fun bindingHoldsTheImageView() {
        assertEquals(2131362280, (open().binding as FragmentBinding).image.id)
    }
}
