/*
 * Checks lazily supplied values across fragments, view models, preferences and the activity
 * lifecycle; each test touches one value and asserts what it yields. Fragments get their arguments
 * from the add helper and are attached without a container. All of them live inside one editor
 * activity whose controller is kept for lifecycle calls.
 */
package garteto.autotool

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.beautify.studio.impl.makeup.ui.MakeUpViewModel
import com.picsart.editor.aiavatar.requirement.ui.UploadRequirementsFragment
import com.picsart.maintabs.miniapp.*
import com.picsart.search.data.SearchState
import com.picsart.search.ui.fragment.*
import com.picsart.settings.models.maintab.MainTabItemMiniAppConfig
import com.picsart.studio.editor.main.EditorActivity
import com.picsart.subscription.cycle.SubscriptionOfferCycleFragment
import garteto.aiavatarservice.AiAvatarService
import garteto.searchevents.NoValue
import garteto.socialactions.SocialActionsTracker
import garteto.toolargs.ToolArgumentsHolder
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class LazyValueSupplierTest {
    // Kept as a controller so that the activity test can pause it.
    private val controller = Robolectric.buildActivity(EditorActivity::class.java).setup()
    private val editor = controller.get()

    // Every fragment gets tab_key "t". A String value is stored as a string, and anything else is
    // cast to MainTabItemMiniAppConfig, which throws for other types. The arguments are set before
    // commitNow adds the fragment synchronously.
    private fun <F : Fragment> add(f: F, key: String = "", value: Any? = null) = f.apply {
        arguments = Bundle().apply { putString("tab_key", "t"); if (value is String) putString(key, value) else putParcelable(key, value as MainTabItemMiniAppConfig?) }
        editor.supportFragmentManager.beginTransaction().add(this, null).commitNow()
    }

    // Returns element 0 of the params array; anything other than an array fails the cast.
    private fun first(params: Any?) = (params as Array<*>)[0]

    @Test
    fun hdPortrait() {
        val fragment = openHdPortrait(editor)
        fragment.sharedViewModel()!!.autoToolJson = "{}"
        assertEquals("{}", (fragment.resultArguments as Bundle).getString("auto_tool_json_key"))
    }

    @Test
    fun miniAppTab() {
        val config = MainTabItemMiniAppConfig("u")
        // The expected Params pairs the "t" tab key set by add with the config stored under
        // miniapp_config.
        assertEquals(MiniAppTabViewModel.Params("t", config), first(add(MiniAppTabFragment(), "miniapp_config", config).viewModelParams))
    }

    @Test
    fun makeUp() {
        val viewModel = MakeUpViewModel()
        viewModel.savedState.write("j", "makeup_json_key")
        assertEquals("j", first(viewModel.presetParams))
    }

    @Test
    fun socialActions() {
        val prefs = editor.getSharedPreferences("UserSocialActions", 0)
        prefs.edit().putInt("a", 1).commit()
        // Only reading the property is needed: the test expects that read to empty the
        // UserSocialActions preferences.
        SocialActionsTracker().storageCleared
        assertFalse(prefs.contains("a"))
    }

    @Test
    fun activity() {
        controller.pause()
        // Pausing the activity is expected to log this message first under the AppEvents tag.
        assertEquals("Automatically calling lifecycle method: closeSession for class: EditorActivity", ShadowLog.getLogsForTag("AppEvents")[0].msg)
    }

    @Test
    fun search() = assertEquals("Search", (add(SearchFragment()).initialState as SearchState).hint)

    @Test
    fun searchKeywords() = assertEquals("p", first(add(SearchKeywordsFragment(), "params", "p").viewModelParams))

    @Test
    fun searchResult() {
        val fragment = add(SearchResultBaseFragment())
        // Reading refresh and then idling the main looper is expected to leave NoValue in
        // refreshEvents.
        fragment.refresh
        ShadowLooper.idleMainLooper()
        assertEquals(NoValue, fragment.refreshEvents.value)
    }

    @Test
    fun offerCyclePlanImage() {
        assertNull(SubscriptionOfferCycleFragment().planImage)
        assertNull(add(SubscriptionOfferCycleFragment()).planImage)
    }

    @Test
    fun toolArguments() {
        // commit writes synchronously, so the holder can then read "v" for key "k" from
        // tool_settings.
        editor.getSharedPreferences("tool_settings", 0).edit().putString("k", "v").commit()
        assertEquals("v", ToolArgumentsHolder("k").settings)
    }

    @Test
    fun uploadRequirements() = assertTrue(add(UploadRequirementsFragment(), "session_key", "s").aiAvatarService is AiAvatarService)
}
