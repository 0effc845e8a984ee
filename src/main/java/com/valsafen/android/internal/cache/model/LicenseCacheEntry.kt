/*
 * Cache record that stores an offline license key set id and reference strings.
 */
package com.valsafen.android.internal.cache.model

internal class LicenseCacheEntry(
    key: String,
    val references: Array<out String>,
    val offlineLicenseKeySetId: String
) : CacheEntry(key) {

    companion object {
        private const val serialVersionUID = -8043526009562790811L
    }

    /**
     * Replaces only references and keeps the key and license id.
     */
    fun copy(references: Array<out String> = this.references): LicenseCacheEntry =
        LicenseCacheEntry(key, references, offlineLicenseKeySetId)

}
