/*
 * Stores and queries segment cache entries in the "segments" subdirectory of a cache collection.
 * Both add overloads end in the typed one, which builds the entry's file path from its first
 * reference and an MD5 of its key, then hands the entry to the inherited writer. The two filter
 * methods each pass a single-field equality predicate to the inherited filter. Every public method
 * first logs verbosely to logcat and to the dispatcher, but only when the "THEO_Cache" tag is
 * enabled.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.SegmentCacheEntry
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.gson.FrameJsonSerializer

internal class SegmentCollection(
    cachePath: String
): CacheCollection<SegmentCacheEntry>(
    cachePath = cachePath,
    currentDir = "segments"
) {

    companion object {
        private fun matchesManifestURL(manifestURL: String, reference: SegmentCacheEntry): Boolean =
            reference.manifestURL == manifestURL

        private fun matchesSegmentURL(segmentURL: String, reference: SegmentCacheEntry): Boolean =
            reference.segmentURLsegmentByteRange == segmentURL
    }

    override fun add(jsonEntry: String) {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentCollection add: $jsonEntry"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        // Parses the JSON into a SegmentCacheEntry and routes it through the typed overload, so
        // both entry points write to the same location; such an entry is logged twice, once as
        // JSON and once by key.
        FrameJsonSerializer.fromJson(jsonEntry, SegmentCacheEntry::class.java).let {
            add(it)
        }
    }

    fun add(segmentEntry: SegmentCacheEntry) {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentCollection add: ${segmentEntry.key}"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        // Throws if references is null or empty; only the first reference chooses the directory.
        val reference = segmentEntry.references!![0]

        // cachePath is joined to the reference with no separator, so any separator must already
        // end cachePath; for example "/c/", reference "r1" and key "k" give "/c/r1/segments/"
        // followed by the MD5 of "k".
        val dir = cachePath + reference + "/" + currentDir
        val filename = HashUtils.md5(segmentEntry.key)
        writeEntryToFile(dir + "/" + filename, segmentEntry)
    }

    suspend fun filterByManifestURL(manifestURL: String): List<SegmentCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentCollection - filterByManifestURL: $manifestURL"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesManifestURL(manifestURL, it)
        }
    }

    suspend fun filterBySegmentURL(segmentURL: String): List<SegmentCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentCollection - filterBySegmentURL: $segmentURL"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesSegmentURL(segmentURL, it)
        }
    }
}
