/*
 * Stores a face-detection result as the red-eye history list; a result that is not a List throws,
 * and element types go unchecked.
 */
package com.beautify.studio.impl.redEye.presentation

import com.beautify.studio.impl.common.presentation.HistoryActionType

class FaceDetectionResultHandler(val fragment: RedEyeFragment) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Any? {
        fragment.getRedEyeViewModel().historyRepository.histories[HistoryActionType.RedEye] = result as List<LensItem>
        return Unit
    }
}
