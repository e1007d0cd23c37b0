/*
 * Holds file content as the given byte array.
 */
package garteto.files

class FileData(val content: ByteArray)
