/*
 * Serializable cache record that stores a response's data, its location and response URLs, and
 * reference strings.
 */
package com.valsafen.android.internal.cache.model

internal class ResponseCacheEntry(
    key: String,
    val references: Array<out String>,
    val locationURL: String,
    val responseURL: String,
    val data: String
) : CacheEntry(key) {

    companion object {
        private const val serialVersionUID: Long = -6986333225816111669L
    }

    /**
     * Swaps only references; the other fields carry over.
     */
    fun copy(references: Array<out String> = this.references): ResponseCacheEntry =
        ResponseCacheEntry(key, references, locationURL, responseURL, data)

}
