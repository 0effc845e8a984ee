/*
 * Stores and queries manifest response cache entries. The JSON add parses its input and delegates
 * to the typed add, which builds the per-task file path and passes the entry to the inherited
 * writeEntryToFile. The filters pass equality predicates on location URL, response URL or
 * references to the inherited filter. Each method logs at verbose level first when the tag is
 * enabled.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.ResponseCacheEntry
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2 as Logger
import com.valsafen.android.internal.util.gson.FrameJsonSerializer

private const val LOG_TAG = "THEO_Cache"

@Suppress("OPT_IN_USAGE")
internal class ManifestCollection(cachePath: String) : CacheCollection<ResponseCacheEntry>(cachePath, "manifests")
 {

    override fun add(jsonEntry: String) {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ManifestCollection add: $jsonEntry"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        val entry = FrameJsonSerializer.fromJson(jsonEntry, ResponseCacheEntry::class.java)
        // Resolves to the ResponseCacheEntry overload, so both kinds of caller share one write
        // path, and a JSON add logs twice: once with the raw JSON and once with the key.
        add(entry)
    }

    suspend fun filterByLocationURL(locationURL: String): List<ResponseCacheEntry> {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ManifestCollection - filterByLocationURL: $locationURL"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        return filter { it.locationURL == locationURL }
    }

    suspend fun filterByReferences(references: Array<String>): List<ResponseCacheEntry> {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ManifestCollection - filterByReferences: ${references.contentToString()}"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        // Matches only arrays of equal length with equal elements in the same order.
        return filter { it.references.contentEquals(references) }
    }

    suspend fun filterByResponseURL(responseURL: String): List<ResponseCacheEntry> {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ManifestCollection - filterByResponseURL: $responseURL"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        return filter { it.responseURL == responseURL }
    }

    fun add(manifestEntry: ResponseCacheEntry) {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "ManifestCollection add: ${manifestEntry.key}"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        // The first reference names the task directory, so an empty references array throws before
        // any write.
        val taskId = manifestEntry.references[0]
        val fileName = HashUtils.md5(manifestEntry.key)
        // Example: cachePath "/c/" and taskId "t1" give "/c/t1/<currentDir>/<md5 of key>".
        // cachePath is joined without a separator, so it must end with one.
        val path = "$cachePath$taskId/$currentDir/$fileName"

        writeEntryToFile(path, manifestEntry)
    }
}
