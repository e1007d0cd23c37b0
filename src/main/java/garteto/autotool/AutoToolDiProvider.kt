/*
 * Bundles five collaborators into one data class, so they can be passed around together and
 * compared or copied by value through the generated equals, hashCode and copy.
 */
package garteto.autotool

import com.picsart.editor.domain.entity.online.OnlineToolFactory
import garteto.aitool.AiToolExecutorFlowProviderFactory
import garteto.analyticstate.AnalyticStateHolder
import garteto.errormessage.ErrorMessageFactory
import garteto.subscription.SubscriptionFullScreenNavigator

data class AutoToolDiProvider(
    val subscriptionFullScreenNavigator: SubscriptionFullScreenNavigator,
    val errorMessageFactory: ErrorMessageFactory,
    val aiToolExecutorFlowProviderFactory: AiToolExecutorFlowProviderFactory,
    val onlineToolFactory: OnlineToolFactory,
    val analyticStateHolder: AnalyticStateHolder
)
