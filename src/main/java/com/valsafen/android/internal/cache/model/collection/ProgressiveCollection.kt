/*
 * Manages raw media files on disk, one file per key at "<cachePath><taskId>/media/<md5 of key>".
 * createFile builds that path and its parent directories, append writes bytes to a file,
 * getPathWithKey searches every task directory under cachePath for the key's file, and
 * removeWithKey deletes it from all of them. File work runs on a private IO-dispatched scope. The
 * suspend methods await their coroutine, but the deletes that removeWithKey starts are not
 * awaited.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.util.FileUtils
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2 as Logger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private const val LOG_TAG = "THEO_Cache"


@Suppress("OPT_IN_USAGE")
internal class ProgressiveCollection(private val cachePath: String) {

    /**
     * SupervisorJob keeps one failed coroutine, such as a failing write or delete, from cancelling
     * the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val currentDir = "media"

    /**
     * The caller does not wait for the delete. A missing file is skipped silently, and only
     * SecurityException is caught.
     */
    private fun removeFromFile(path: String) {
        scope.launch {
            val file = File(path)
            if (!file.exists()) {
                return@launch
            }

            try {
                file.delete()
                if (Logger.isTagEnabled(LOG_TAG)) {
                    val logMessage = "Deleting from file completed: $path"
                    Log.v(LOG_TAG, logMessage)
                    Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
                }
            } catch (e: SecurityException) {
                if (Logger.isTagEnabled(LOG_TAG)) {
                    val logMessage = "SecurityException deleting file: $path | message: ${e.message}"
                    Log.e(LOG_TAG, logMessage)
                    Logger.dispatchLog(Log.ERROR, LOG_TAG, logMessage)
                }
            }
        }
    }

    suspend fun append(file: File, data: ByteArray) {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ProgressiveCollection append: ${file.path}"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        scope.async {
            FileUtils.write(file, data, true)
        }.await()
    }

    fun createFile(taskId: String, key: String): File {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ProgressiveCollection createFile: $key"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        val fileName = HashUtils.md5(key)
        val path = "$cachePath$taskId/$currentDir/$fileName"

        // Only the parent directories are created here, and the file itself appears on the first
        // write. For example, key "k" under task "t1" gives "<cachePath>t1/media/<md5 of k>".
        return File(path).also { it.parentFile?.mkdirs() }
    }

    suspend fun getPathWithKey(key: String): String? {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ProgressiveCollection - getPathWithKey: $key"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        return scope.async {
            // Returns the first existing match in the order getDirectories lists them. It returns
            // null when that call returns null or when no directory holds the key's file.
            FileUtils.getDirectories(cachePath)?.forEach { prefixDir ->
                val path = "${prefixDir.path}/$currentDir/${HashUtils.md5(key)}"
                val file = File(path)
                if (file.exists()) {
                    return@async path
                }
            }
            return@async null
        }.await()
    }

    suspend fun removeWithKey(key: String) {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ProgressiveCollection - remove: $key"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        // The await covers only the directory scan. Each removeFromFile launches its own
        // coroutine, so deletes may still be running when this returns.
        scope.async {
            FileUtils.getDirectories(cachePath)?.forEach { prefixDir ->
                val path = "${prefixDir.path}/$currentDir/${HashUtils.md5(key)}"
                removeFromFile(path)
            }
        }.await()
    }
}
