/*
 * Sealed set of challenge load outcomes, each carrying an optional resource; ReplayLoaded and
 * ImageLoaded differ only by type.
 */
package garteto.challengeactions

import com.picsart.studio.Resource

sealed class ChallengeAction(val resource: Resource<*>?) {
    class ReplayLoaded(resource: Resource<*>?) : ChallengeAction(resource)

    class ImageLoaded(resource: Resource<*>?) : ChallengeAction(resource)
}
