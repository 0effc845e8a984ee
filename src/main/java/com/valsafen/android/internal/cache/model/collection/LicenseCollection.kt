/*
 * Stores and queries license cache entries. add parses a JSON string into a LicenseCacheEntry and
 * passes it to the inherited writeEntryToFile under a per-task path. The two filters pass equality
 * predicates to the inherited filter and return the matching entries. Each method first logs at
 * verbose level when the tag is enabled.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.LicenseCacheEntry
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2 as Logger
import com.valsafen.android.internal.util.gson.FrameJsonSerializer

private const val LOG_TAG = "THEO_Cache"

@Suppress("OPT_IN_USAGE")
internal class LicenseCollection(cachePath: String) : CacheCollection<LicenseCacheEntry>(cachePath, "licenses") {

    override fun add(jsonEntry: String) {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "LicenseCollection add: $jsonEntry"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        val entry = FrameJsonSerializer.fromJson(jsonEntry, LicenseCacheEntry::class.java)
        // The first reference names the task directory, so an entry with an empty references array
        // throws here before anything is written.
        val taskId = entry.references[0]
        val fileName = HashUtils.md5(entry.key)
        // cachePath is joined without a separator, so it must end with one.
        val path = "$cachePath$taskId/$currentDir/$fileName"

        writeEntryToFile(path, entry)
    }

    suspend fun filterByOfflineLicenseKeySetId(offlineLicenseKeySetId: String): List<LicenseCacheEntry> {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "LicenseCollection - filterByOfflineLicenseKeySetId: $offlineLicenseKeySetId"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        return filter {  it.offlineLicenseKeySetId == offlineLicenseKeySetId }
    }

    suspend fun filterByReferences(references: Array<String>): List<LicenseCacheEntry> {
        if (Logger.isTagEnabled(LOG_TAG)) {
            val logMessage = "LicenseCollection - filterByReferences: ${references.contentToString()}"
            Log.v(LOG_TAG, logMessage)
            Logger.dispatchLog(Log.VERBOSE, LOG_TAG, logMessage)
        }

        // contentEquals matches only arrays of the same length with equal elements in the same
        // order, so [a, b] does not match [b, a].
        return filter{ it.references.contentEquals(references) }
    }
}
