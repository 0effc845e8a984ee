package app.storage

import android.content.Context
import java.io.File
import java.io.IOException

/** Temporary files of the app (a photo being taken, an attachment), kept in a folder of the cache. */
class TmpFileManager(private val context: Context) {

    /** A new empty file whose name ends in [suffix]. */
    @Throws(IOException::class)
    fun createTempFile(suffix: String): File {
        val dir = File(context.cacheDir, "tmp").apply { mkdirs() }
        return File.createTempFile("tmp", suffix, dir)
    }

    /** Deletes [file], one of this manager's files. */
    fun delete(file: File) {
        file.delete()
    }

    /** Deletes every temporary file the manager holds. */
    fun clear() {
        File(context.cacheDir, "tmp").listFiles()?.forEach { it.delete() }
    }
}
