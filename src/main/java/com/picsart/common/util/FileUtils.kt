/*
 * Reads a whole stream as text, and deletes a directory with all its contents, returning false if
 * any deletion fails.
 */
package com.picsart.common.util

import java.io.File
import java.io.InputStream

object FileUtils {
    fun readString(input: InputStream?): String = input!!.bufferedReader().readText()

    fun deleteDirectory(directory: File) = directory.deleteRecursively()
}
