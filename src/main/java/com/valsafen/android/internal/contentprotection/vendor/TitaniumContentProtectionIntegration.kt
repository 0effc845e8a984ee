/*
 * Attaches vendor headers to both certificate and license requests, then defers to the base
 * integration to send them. The headers come from TitaniumHeaders, built from the Android context,
 * the configuration and a CDM description. The factory picks that description by key system, and
 * for PlayReady also by the configuration's version. register binds one factory per key system
 * under a single integration id, and each factory keeps the context it later passes into every
 * instance it builds.
 */
package com.valsafen.android.internal.contentprotection.vendor

import android.content.Context

import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.contentprotection.CertificateRequestCallback
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration
import com.valsafen.android.internal.contentprotection.vendor.titanium.TitaniumCdmDescription
import com.valsafen.android.internal.contentprotection.vendor.titanium.TitaniumHeaders

/**
 * The DRM integration for Titanium.
 */
internal class TitaniumContentProtectionIntegration(
    private val context: Context,
    private val configuration: TitaniumDRMConfiguration,
    private val cdmDescription: TitaniumCdmDescription,
) : ContentProtectionIntegration() {

    /**
     * Headers are rebuilt on every call rather than cached, and putAll overwrites any header of
     * the same name already on the request.
     */
    override fun onCertificateRequest(request: Request, callback: CertificateRequestCallback) {
        request.headers.putAll(
            TitaniumHeaders.createTitaniumHeaders(context, configuration, cdmDescription)
        )
        super.onCertificateRequest(request, callback)
    }

    /**
     * Applies the same header step as onCertificateRequest before the base license handling runs.
     */
    override fun onLicenseRequest(request: Request, callback: LicenseRequestCallback) {
        request.headers.putAll(
            TitaniumHeaders.createTitaniumHeaders(context, configuration, cdmDescription)
        )
        super.onLicenseRequest(request, callback)
    }

    /**
     * This factory is a class rather than a singleton object because each build needs the Context
     * given at registration.
     */
    class TitaniumPlayreadyFactory(private val context: Context) : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            require(configuration is TitaniumDRMConfiguration) {
                "Invalid DRM configuration, expected a ${TitaniumDRMConfiguration::class.simpleName}"
            }
            // Only the exact string "3" selects the V3 description; any other value, for example
            // "2" or "3.0", falls back to V2.
            val cdm = if (configuration.version == "3")
                TitaniumCdmDescription.PlayreadyV3
            else
                TitaniumCdmDescription.PlayreadyV2
            return TitaniumContentProtectionIntegration(context, configuration, cdm)
        }
    }

    class TitaniumWidevineFactory(private val context: Context) : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            // The version field is not read here, and every build uses the single Widevine
            // description.
            require(configuration is TitaniumDRMConfiguration) {
                "Invalid DRM configuration, expected a ${TitaniumDRMConfiguration::class.simpleName}"
            }
            return TitaniumContentProtectionIntegration(
                context,
                configuration,
                TitaniumCdmDescription.Widevine
            )
        }
    }

    companion object {
        /**
         * Register a Titanium integration for both PlayReady and Widevine.
         *
         * @param global ValsaFenGlobal instance
         * @param context Android context
         */
        @JvmStatic
        fun register(global: ValsaFenGlobal, context: Context) {
            global.registerContentProtectionIntegration(
                DRMIntegrationId.TITANIUM.integrationId,
                KeySystemId.PLAYREADY,
                TitaniumPlayreadyFactory(context),
            )
            global.registerContentProtectionIntegration(
                DRMIntegrationId.TITANIUM.integrationId,
                KeySystemId.WIDEVINE,
                TitaniumWidevineFactory(context),
            )
        }
    }
}
