/*
 * Passes a JSON string to a CallbackDispatcher built with this repo and that string, then casts
 * the result to a list of strings.
 */
package com.picsart.payment.impl.inapp.genaitools.data

import com.google.gson.Gson
import garteto.ui.CallbackDispatcher

class GenAiAvailableFeaturesRepo(val gson: Gson) {
    @Suppress("UNCHECKED_CAST")
    fun availableFeatures(json: String) = json.let(CallbackDispatcher(1, this, json)) as List<String>
}
