/*
 * Stores and queries quality cache entries in the "segments_metadata" subdirectory, laid out the
 * same way as segment entries: one file per entry under the first reference's directory, named by
 * the MD5 of the entry key. Adding parses the JSON and writes it in place, with no typed add
 * overload. Each of the six filter methods logs its argument when the "THEO_Cache" tag is enabled,
 * then passes a predicate on one field only to the inherited filter.
 */
package com.valsafen.android.internal.cache.model.collection

import android.util.Log
import com.valsafen.android.internal.cache.model.QualityCacheEntry
import com.valsafen.android.internal.util.HashUtils
import com.valsafen.android.internal.util.Logger2
import com.valsafen.android.internal.util.gson.FrameJsonSerializer
import java.util.Arrays

internal class SegmentMetadataCollection(
    cachePath: String
): CacheCollection<QualityCacheEntry>(
    cachePath = cachePath,
    currentDir = "segments_metadata"
) {

    companion object {

        /**
         * Element-by-element comparison, so order and length must both match: ["a","b"] does not
         * match ["b","a"].
         */
        private fun matchesReferences(references: Array<String>, reference: QualityCacheEntry): Boolean = reference.references.contentEquals(references)

        /**
         * Byte size is compared exactly as an Int, with no range or tolerance.
         */
        private fun matchesByteSize(byteSize: Int, reference: QualityCacheEntry): Boolean = reference.byteSize == byteSize

        /**
         * Every double is compared exactly and in order, with no tolerance, so a value that
         * differs only by rounding, such as 0.1+0.2 against 0.3, does not match.
         */
        private fun matchesStartsAndEnds(startsAndEnds: DoubleArray, reference: QualityCacheEntry): Boolean = reference.startsAndEnds.contentEquals(startsAndEnds)

        private fun matchesManifestURL(manifestURL: String, reference: QualityCacheEntry): Boolean = reference.manifestURL == manifestURL

        /**
         * Plain equality on segmentURLsegmentByteRange; the argument must be in exactly the same
         * form as the stored value.
         */
        private fun matchesSegmentURL(segmentURL: String, reference: QualityCacheEntry): Boolean = reference.segmentURLsegmentByteRange == segmentURL

        /**
         * Quality ids must match exactly, including case.
         */
        private fun matchesQualityId(qualityId: String, reference: QualityCacheEntry): Boolean = reference.qualityId == qualityId
    }

    override fun add(jsonEntry: String) {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentMetadataCollection add: $jsonEntry"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        FrameJsonSerializer.fromJson(jsonEntry, QualityCacheEntry::class.java).let {
            // Same path scheme as SegmentCollection: throws if references is null or empty, and
            // cachePath is joined directly to the first reference, so "/c/" and "r1" give
            // "/c/r1/segments_metadata/" plus the MD5 of the key.
            val dir = cachePath + it.references!![0] + "/" + currentDir
            val filename = HashUtils.md5(it.key)
            writeEntryToFile(dir + "/" + filename, it)
        }
    }

    suspend fun filterByReferences(references: Array<String>): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            // Arrays.toString renders the contents, such as "[a, b]", rather than the array's
            // identity.
            val message = "SegmentMetadataCollection - filterByReferences: ${Arrays.toString(references)}"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesReferences(references, it)
        }
    }

    suspend fun filterByByteSize(byteSize: Int): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentMetadataCollection - filterByByteSize: $byteSize"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesByteSize(byteSize, it)
        }
    }

    suspend fun filterByStartsAndEnds(startsAndEnds: DoubleArray): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            // Arrays.toString lists the doubles in order, so the log shows exactly the values that
            // will be compared.
            val message = "SegmentMetadataCollection - filterByStartsAndEnds: ${Arrays.toString(startsAndEnds)}"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesStartsAndEnds(startsAndEnds, it)
        }
    }

    suspend fun filterByManifestURL(manifestURL: String): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentMetadataCollection - filterByManifestURL: $manifestURL"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesManifestURL(manifestURL, it)
        }
    }

    suspend fun filterBySegmentURL(segmentURL: String): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentMetadataCollection - filterBySegmentURL: $segmentURL"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesSegmentURL(segmentURL, it)
        }
    }

    suspend fun filterByQualityId(qualityId: String): List<QualityCacheEntry> {
        if (Logger2.isTagEnabled("THEO_Cache")) {
            val message = "SegmentMetadataCollection - filterByQualityId: $qualityId"
            Log.v("THEO_Cache", message)
            Logger2.dispatchLog(Log.VERBOSE, "THEO_Cache", message)
        }

        return filter {
            matchesQualityId(qualityId, it)
        }
    }
}
