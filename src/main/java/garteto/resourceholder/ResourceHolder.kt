/*
 * Holds one shared resourceUpdates object created from s and typed on Resource of ErrorEvent.
 */
package garteto.resourceholder

import androidx.lifecycle.s
import com.picsart.studio.Resource
import garteto.events.ErrorEvent

object ResourceHolder {
    val resourceUpdates = s<Resource<ErrorEvent>>()
}
