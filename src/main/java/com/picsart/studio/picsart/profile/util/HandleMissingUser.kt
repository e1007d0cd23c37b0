/*
 * One top-level s instance typed to LifecycleOwner, and a function that passes the given owner to
 * its l method and returns the result of that call.
 */
package com.picsart.studio.picsart.profile.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.s

val missingUserEvents = s<LifecycleOwner>()

fun handleMissingUser(owner: LifecycleOwner) = missingUserEvents.l(owner)
