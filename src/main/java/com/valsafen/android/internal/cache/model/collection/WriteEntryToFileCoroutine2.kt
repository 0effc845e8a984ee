/*
 * Writes a cache entry to a file with Java object serialization, creating the parent directories
 * first and overwriting any existing file.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.CacheEntry
import com.valsafen.android.internal.util.Logger2 as Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectOutputStream

private const val LOG_TAG = "THEO_Cache"

internal fun writeEntryToFileCoroutine2(pathname: String, entry: CacheEntry) {
        val file = File(pathname)
        file.parentFile?.mkdirs()

        try {
            // Both streams are closed by use, even on failure. An IOException, including
            // NotSerializableException when the entry cannot be serialized, is logged rather than
            // thrown, so callers get no signal that the write failed.
            FileOutputStream(file).use { fileOutputStream ->
                ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
                    objectOutputStream.writeObject(entry)
                    if (Logger.isTagEnabled(LOG_TAG)) {
                        val logMessage = "Writing to file completed: $pathname"
                        Log.v(LOG_TAG, logMessage)
                        Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
                    }
                }
            }
        } catch (e: IOException) {
            if (Logger.isTagEnabled(LOG_TAG)) {
                val logMessage = "IOException writing to file: $pathname | message: ${e.message}"
                Log.e(LOG_TAG, logMessage)
                Logger.dispatchLog(Log.ERROR, LOG_TAG, logMessage)
            }
        }
    }
