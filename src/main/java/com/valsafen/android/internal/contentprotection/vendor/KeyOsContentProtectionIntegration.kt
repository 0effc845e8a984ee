/*
 * Adds vendor headers and a fallback license URL to license requests, then hands them to the base
 * integration, for the PlayReady and Widevine key systems that share one configuration type.
 * register stores one factory per key system under the same integration id. When a factory's build
 * is called with a matching configuration, it creates an instance bound to that key system's
 * sub-configuration and default URL. Each license request then passes through onLicenseRequest,
 * which only fills gaps and adds headers, so the base class still sends it.
 */
package com.valsafen.android.internal.contentprotection.vendor

import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.preintegration.KeyOSDRMConfiguration
import com.valsafen.android.api.source.drm.preintegration.KeyOSKeySystemConfiguration

/**
 * The DRM integration for KeyOS.
 */
class KeyOsContentProtectionIntegration(
    private val drmConfiguration: KeyOSDRMConfiguration,
    private val keySystemConfiguration: KeyOSKeySystemConfiguration?,
    private val defaultLicenseUrl: String
) : ContentProtectionIntegration() {

    /**
     * Changes the incoming request in place, then passes that same request and callback to the
     * base implementation.
     */
    override fun onLicenseRequest(request:Request, callback: LicenseRequestCallback) {
        if (request.url.isEmpty()) {
            request.url = defaultLicenseUrl
        }

        // Key-system specific custom data takes precedence over the shared one
        val customdata: String? = keySystemConfiguration?.customdata ?: drmConfiguration.customdata
        // When both sources are null, no customdata header is written, so any value already on the
        // request stays.
        customdata?.let { request.headers["customdata"] = it }
        // Only a String value is used; a missing key or a value of any other type leaves the
        // header unset.
        val authHeader = drmConfiguration.integrationParameters["x-keyos-authorization"] as? String
        authHeader?.let { request.headers["x-keyos-authorization"] = it }
        super.onLicenseRequest(request, callback)
    }

    object KeyOsPlayreadyFactory : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            // A configuration of any other type fails here with IllegalArgumentException before an
            // integration is built.
            require(configuration is KeyOSDRMConfiguration) {
                "Invalid DRM configuration, expected a ${KeyOSDRMConfiguration::class.simpleName}"
            }
            return KeyOsContentProtectionIntegration(
                drmConfiguration = configuration,
                keySystemConfiguration = configuration.playready,
                defaultLicenseUrl = "https://pr-keyos.licensekeyserver.com/core/rightsmanager.asmx"
            )
        }
    }

    object KeyOsWidevineFactory : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            require(configuration is KeyOSDRMConfiguration) {
                "Invalid DRM configuration, expected a ${KeyOSDRMConfiguration::class.simpleName}"
            }
            return KeyOsContentProtectionIntegration(
                drmConfiguration = configuration,
                keySystemConfiguration = configuration.widevine,
                defaultLicenseUrl = "https://wv-keyos.licensekeyserver.com/"
            )
        }
    }

    companion object {
        /**
         * Register a KeyOS integration for both PlayReady and Widevine.
         *
         * @param global ValsaFenGlobal instance
         */
        @JvmStatic
        fun register(global: ValsaFenGlobal) {
            global.registerContentProtectionIntegration(
                DRMIntegrationId.KEYOS.integrationId,
                KeySystemId.PLAYREADY,
                KeyOsPlayreadyFactory,
            )
            global.registerContentProtectionIntegration(
                DRMIntegrationId.KEYOS.integrationId,
                KeySystemId.WIDEVINE,
                KeyOsWidevineFactory,
            )
        }
    }
}
