package com.valsafen.android.api.source.drm

/**
 * The DRM vendor integrations the SDK brings, under the id each registers with.
 */
enum class DRMIntegrationId(val integrationId: String) {
    CUSTOM("custom"),
    KEYOS("keyos"),
    TITANIUM("titanium"),
    VUDRM("vudrm"),
    XSTREAM("xstream"),
}
