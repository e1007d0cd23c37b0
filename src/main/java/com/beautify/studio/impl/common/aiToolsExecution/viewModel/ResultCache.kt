/*
 * Appends successes in arrival order; latestResult returns the newest or null when none were
 * added.
 */
package com.beautify.studio.impl.common.aiToolsExecution.viewModel

import garteto.aitool.AiToolSuccess

class ResultCache {
    private val results = mutableListOf<AiToolSuccess>()

    fun add(result: AiToolSuccess) = results.add(result)

    fun latestResult() = results.lastOrNull()
}
