/*
 * Reads a file's bytes synchronously and passes either a file result or a failure to a dispatcher.
 */
package com.picsart.studio.editor.tool.stretch

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.s
import garteto.brush.CallbackDispatcher
import garteto.files.FileData
import garteto.loading.LoadResult
import java.io.File

class StretchViewModel : ViewModel() {
    val isLoading: LiveData<Boolean> = s()
    val resultData = s<ByteArray?>()

    fun load(file: File) {
        (isLoading as s<Boolean>).l(true)
        val onLoaded = CallbackDispatcher(this, 21)
        // runCatching turns any read error, such as a missing file, into LoadResult.Failed instead
        // of letting it propagate.
        onLoaded(runCatching { LoadResult.FileResult(FileData(file.readBytes())) }.getOrElse { LoadResult.Failed(it) })
    }
}
