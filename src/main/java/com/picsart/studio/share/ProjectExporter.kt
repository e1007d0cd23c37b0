/*
 * Copies a file into an export subfolder of the given directory, keeping its name and replacing
 * any copy already there.
 */
package com.picsart.studio.share

import java.io.File

class ProjectExporter(private val dir: File) {
    fun export(path: String?): File {
        // path!! throws when path is null. copyTo creates missing parent folders and throws if the
        // source does not exist.
        val source = File(path!!)
        return source.copyTo(File(dir, "export/" + source.name), true)
    }
}
