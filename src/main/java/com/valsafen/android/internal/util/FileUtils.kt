package com.valsafen.android.internal.util

import java.io.File
import java.io.FileOutputStream

internal object FileUtils {
    /**
     * The sub directories of the directory at path, or null when it is no directory.
     */
    fun getDirectories(path: String): List<File>? =
        File(path).listFiles()?.filter { it.isDirectory }

    /**
     * The plain files in the directory at path, or null when it is no directory.
     */
    fun getFiles(path: String): List<File>? =
        File(path).listFiles()?.filter { it.isFile }

    /**
     * Writes data to file, creating its parent directories; append adds to an existing file.
     */
    fun write(file: File, data: ByteArray, append: Boolean) {
        file.parentFile?.mkdirs()
        FileOutputStream(file, append).use { it.write(data) }
    }

    fun deleteDirectory(file: File): Boolean = file.deleteRecursively()
}
