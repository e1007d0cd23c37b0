/*
 * Gathers many small suppliers into one Function0, each selected by classId and each casting
 * instance to the type that branch expects. A mismatched instance throws ClassCastException.
 * Branches build argument bundles, view model parameter arrays, initial search state, scoped
 * services or settings values. Some run side effects such as clearing storage or posting refresh
 * events, and then return Unit.
 */
package garteto.autotool

import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.beautify.studio.impl.auto.HdPortraitFragment
import com.beautify.studio.impl.makeup.ui.MakeUpViewModel
import com.facebook.appevents.r
import com.facebook.appevents.u
import com.facebook.appevents.v
import com.picsart.editor.aiavatar.requirement.ui.UploadRequirementsFragment
import com.picsart.maintabs.miniapp.MiniAppTabFragment
import com.picsart.maintabs.miniapp.MiniAppTabViewModel
import com.picsart.search.data.SearchState
import com.picsart.search.ui.fragment.SearchFragment
import com.picsart.search.ui.fragment.SearchKeywordsFragment
import com.picsart.search.ui.fragment.SearchResultBaseFragment
import com.picsart.settings.models.maintab.MainTabItemMiniAppConfig
import com.picsart.subscription.cycle.SubscriptionOfferCycleFragment
import io.sentry.android.core.I
import garteto.aiavatarscope.AiAvatarScopeHolder
import garteto.aiavatarservice.AiAvatarService
import garteto.appcontext.AppContextProvider
import garteto.parameters.ObjectArrayFactory
import garteto.planimages.ToolSettingsHolder
import garteto.planimages.ToolSettingsReader
import garteto.searchevents.NoValue
import garteto.socialactions.SocialActionsTracker
import garteto.toolargs.ToolArgumentsHolder
import org.koin.core.scope.Scope

// classId selects which of the shared suppliers runs against instance.
class LazyValueSupplier(
    private val instance: Any,
    private val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val hdPortraitFragment = instance as HdPortraitFragment
                // The capacity of 2 matches the two keys put below.
                val bundle = Bundle(2)
                val sharedViewModel = hdPortraitFragment.sharedViewModel()
                // With no shared view model, a null JSON string is stored under the key.
                bundle.putString("auto_tool_json_key", sharedViewModel?.autoToolJson)
                val arguments = hdPortraitFragment.arguments
                var saveButtonParameters: Parcelable? = null
                if (arguments != null) {
                    // Stays null when the fragment has no arguments or the key is absent, and null
                    // is then put into the bundle.
                    saveButtonParameters = arguments.getParcelable<Parcelable>("saveButtonParameters")
                }
                bundle.putParcelable("saveButtonParameters", saveButtonParameters)
                return bundle
            }
            1 -> {
                val miniAppTabFragment = instance as MiniAppTabFragment
                val tabKey = miniAppTabFragment.tabKey()
                val arguments = miniAppTabFragment.arguments
                var miniAppConfig: MainTabItemMiniAppConfig? = null
                if (arguments != null) {
                    // On API 33 and above the config is read through I.l. Older versions use the
                    // untyped getParcelable.
                    miniAppConfig = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        I.l(arguments)
                    } else {
                        arguments.getParcelable<Parcelable>("miniapp_config")
                    }) as MainTabItemMiniAppConfig?
                }
                // requireNotNull throws IllegalArgumentException when no config was found. That
                // covers missing arguments, a missing key, or a null cast result.
                return ObjectArrayFactory.of(MiniAppTabViewModel.Params(tabKey, requireNotNull(miniAppConfig)))
            }
            2 -> return ObjectArrayFactory.of((instance as MakeUpViewModel).savedState.read("makeup_json_key"))
            3 -> {
                (instance as SocialActionsTracker).clearStorage(AppContextProvider.get(), "UserSocialActions")
                return Unit
            }
            4 -> return r.m((instance as Activity).javaClass, "Automatically calling lifecycle method: closeSession for class: ")
            5 -> {
                val hint = (instance as SearchFragment).resources.getString(2132018806)
                val results = SearchState.Results(0, false, false)
                val paging = SearchState.Paging(0)
                // Starts the search with zero counters, false flags, an empty string and the
                // localized hint text.
                return SearchState(0, results, null, paging, "", hint, true, false, false)
            }
            6 -> return ObjectArrayFactory.of((instance as SearchKeywordsFragment).keywordsArgs().params)
            7 -> {
                (instance as SearchResultBaseFragment).refreshEvents.post(NoValue)
                return Unit
            }
            8 -> {
                val context = (instance as SubscriptionOfferCycleFragment).context
                // The holder is always null at this point.
                val toolSettingsHolder: ToolSettingsHolder? = null
                return if (context != null) {
                    // Night mode holds only when the night bits equal UI_MODE_NIGHT_YES. For
                    // example, uiMode 0x21 masked with 0x30 gives 0x20, which is YES, while 0x11
                    // gives 0x10, which is NO.
                    val isDarkMode = (u.k(context, "<this>").uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                    toolSettingsHolder?.config?.images?.plan?.resolve(isDarkMode)
                } else {
                    null
                }
            }
            // Reads the settings stored under the holder's settingsKey.
            9 -> return ToolSettingsReader.read((instance as ToolArgumentsHolder).settingsKey)
            else -> {
                val uploadRequirementsFragment = instance as UploadRequirementsFragment
                // Looks up the AI avatar scope by its fixed id, the session-derived key and the
                // scope qualifier. The result is cast to a nullable Scope.
                val scope = v.l(
                    "ai_avatar_scope_id",
                    androidx.fragment.app.a.a(uploadRequirementsFragment.scopeHolder.sessionKey),
                    AiAvatarScopeHolder.scopeQualifier
                ) as Scope?
                val service = scope?.get<Any>(AiAvatarService::class, null, null)
                // Throws IllegalStateException when the scope is missing or does not yield an
                // AiAvatarService.
                return (service as? AiAvatarService) ?: throw IllegalStateException("Instance creation error")
            }
        }
    }
}
