/*
 * Describes one key system's licence settings with value equality over all six constructor fields.
 * The exact-class check in equals means a subclass instance never equals a plain one.
 * ClearkeyKeySystemConfiguration calls super.equals before it casts other, and relies on that
 * check to avoid a ClassCastException.
 */
package com.valsafen.android.api.source.drm

/**
 * Settings of one key system: where licenses come from and what goes with the request.
 */
open class KeySystemConfiguration @JvmOverloads constructor(
    val licenseAcquisitionURL: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val queryParameters: Map<String, String> = emptyMap(),
    val licenseType: LicenseType = LicenseType.TEMPORARY,
    val forceSoftwareDecrypt: Boolean = false,
    val certificateURL: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other.javaClass != javaClass) return false
        other as KeySystemConfiguration
        return licenseAcquisitionURL == other.licenseAcquisitionURL && headers == other.headers &&
            queryParameters == other.queryParameters && licenseType == other.licenseType &&
            forceSoftwareDecrypt == other.forceSoftwareDecrypt && certificateURL == other.certificateURL
    }

    /**
     * Covers the same fields as equals, so equal configurations give equal hashes.
     */
    override fun hashCode(): Int = listOf(
        licenseAcquisitionURL, headers, queryParameters, licenseType, forceSoftwareDecrypt, certificateURL
    ).hashCode()
}
