/*
 * Outcome of an AI tool run: either a result bitmap or the exception.
 */
package garteto.aitool

import android.graphics.Bitmap

sealed class AiToolResult

class AiToolSuccess(val bitmap: Bitmap) : AiToolResult()

class AiToolFailure(val exception: Exception) : AiToolResult()
