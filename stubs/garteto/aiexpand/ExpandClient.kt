// Stands in for the AI expand backend: answers each request with the request's own image.
package garteto.aiexpand

import garteto.brush.ExpandRequestConfig
import garteto.expandresult.ExpandResult

class ExpandClient {
    fun expand(config: ExpandRequestConfig, onResult: (ExpandResult) -> Any?) {
        onResult(ExpandResult(config.image))
    }
}
