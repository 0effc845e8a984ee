package com.valsafen.android.api.source.drm

/**
 * Clear Key settings; with keys given inline no license server is asked.
 */
class ClearkeyKeySystemConfiguration @JvmOverloads constructor(
    licenseAcquisitionURL: String? = null,
    headers: Map<String, String> = emptyMap(),
    queryParameters: Map<String, String> = emptyMap(),
    val keys: List<ClearkeyDecryptionKey>? = null,
) : KeySystemConfiguration(licenseAcquisitionURL, headers, queryParameters) {
    override fun equals(other: Any?): Boolean = super.equals(other) && keys == (other as ClearkeyKeySystemConfiguration).keys

    override fun hashCode(): Int = 31 * super.hashCode() + keys.hashCode()
}

/**
 * One Clear Key key: its id and value, both Base64.
 */
data class ClearkeyDecryptionKey(val id: String, val value: String)
