/*
 * Serializable cache record describing one quality's manifest URL, id, byte size and start/end
 * values.
 */
package com.valsafen.android.internal.cache.model

internal class QualityCacheEntry(
    key: String,
    val segmentURLsegmentByteRange: String,
    val manifestURL: String,
    val qualityId: String,
    val byteSize: Int,
    val startsAndEnds: DoubleArray,
    val references: Array<out String>
) : CacheEntry(key) {

    companion object {
        private const val serialVersionUID: Long = 5484592782893342042L
    }

    /**
     * Copies all other fields, shares the same startsAndEnds array, and swaps only references.
     */
    fun copy(references: Array<out String> = this.references): QualityCacheEntry =
        QualityCacheEntry(key, segmentURLsegmentByteRange, manifestURL, qualityId, byteSize, startsAndEnds, references)

}
