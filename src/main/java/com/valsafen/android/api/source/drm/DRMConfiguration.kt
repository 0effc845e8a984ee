/*
 * Holds a source's content protection settings with value equality over all eight constructor
 * fields. equals and hashCode read widevine and playready through their open getters, so a
 * subclass that overrides them is compared on its own values.
 */
package com.valsafen.android.api.source.drm

/**
 * Content protection settings of a source: the key systems it may use and the integration that
 * adapts license requests for a DRM vendor.
 */
open class DRMConfiguration @JvmOverloads constructor(
    open val widevine: KeySystemConfiguration? = null,
    open val playready: KeySystemConfiguration? = null,
    val clearkey: ClearkeyKeySystemConfiguration? = null,
    val integration: DRMIntegrationId = DRMIntegrationId.CUSTOM,
    val customIntegrationId: String? = null,
    val integrationParameters: Map<String, Any> = emptyMap(),
    val queryParameters: Map<String, String>? = null,
    val isMultiSession: Boolean = false,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using `is` keeps equality symmetric: a
        // KeyOSDRMConfiguration never equals a plain DRMConfiguration that holds the same values.
        if (other == null || other.javaClass != javaClass) return false
        other as DRMConfiguration
        return widevine == other.widevine && playready == other.playready && clearkey == other.clearkey &&
            integration == other.integration && customIntegrationId == other.customIntegrationId &&
            integrationParameters == other.integrationParameters && queryParameters == other.queryParameters &&
            isMultiSession == other.isMultiSession
    }

    /**
     * Hashes the same fields that equals compares, through List.hashCode, so equal configurations
     * hash alike; a null field adds 0.
     */
    override fun hashCode(): Int = listOf(
        widevine, playready, clearkey, integration, customIntegrationId, integrationParameters, queryParameters, isMultiSession
    ).hashCode()
}
