/*
 * Rewrites certificate and license requests into a JSON envelope and skips the default base-class
 * handling. Both overrides run the same buildVudrmRequest step. That step fills an empty URL from
 * the factory default, sets a plain-text content type, and wraps the token, the original body and
 * the configured keyId into one JSON object. The rewritten request goes straight to the callback,
 * and any exception, including a missing body, is reported through callback.error instead.
 * register stores one singleton factory per key system, and the two factories differ only in their
 * default URL.
 */
package com.valsafen.android.internal.contentprotection.vendor

import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.contentprotection.CertificateRequestCallback
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.preintegration.VudrmDRMConfiguration

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The DRM integration for VuDRM.
 */
internal class VudrmContentProtectionIntegration(
    private val drmConfiguration: VudrmDRMConfiguration,
    private val defaultLicenseUrl: String
) : ContentProtectionIntegration() {

    /**
     * Changes and returns the same Request instance, so callers see the changes on the object they
     * passed in.
     */
    @OptIn(ExperimentalUnsignedTypes::class)
    fun buildVudrmRequest(request: Request): Request {
        // A null body throws IllegalStateException here, before the URL or headers are touched;
        // both overrides turn it into callback.error.
        val body = request.body ?: error("The request body can not be null")
        if (request.url.isEmpty()) {
            request.url = defaultLicenseUrl
        }
        request.headers["Content-Type"] = "text/plain"

        // Read as an untyped value from the integration parameters, with no type check before it
        // goes into the map.
        val keyId = drmConfiguration.integrationParameters["keyId"]
        try {
            val vudrmVideo = mapOf(
                "token" to drmConfiguration.token,
                "drm_info" to JSONArray(body.toUByteArray()),
                "kid" to keyId,
            )
            val parsedData = JSONObject(vudrmVideo)
            // The JSON text replaces the original body as UTF-8 bytes, so drm_info is the only
            // place the original body survives.
            request.body = parsedData.toString().encodeToByteArray()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return request
    }

    /**
     * Does not call super, so the base certificate handling is skipped and the callback receives
     * the rewritten request directly.
     */
    override fun onCertificateRequest(request: Request, callback: CertificateRequestCallback) {
        try {
            callback.request(buildVudrmRequest(request))
        } catch (error: Throwable) {
            callback.error(error)
        }
    }

    override fun onLicenseRequest(request: Request, callback: LicenseRequestCallback) {
        try {
            callback.request(buildVudrmRequest(request))
        } catch (error: Throwable) {
            callback.error(error)
        }
    }

    object VudrmPlayreadyFactory : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            // A wrong configuration type throws here inside build, outside the try blocks of the
            // request overrides.
            require(configuration is VudrmDRMConfiguration) {
                "Invalid DRM configuration, expected a ${VudrmDRMConfiguration::class.simpleName}"
            }
            return VudrmContentProtectionIntegration(
                drmConfiguration = configuration,
                defaultLicenseUrl = "https://playready-license.drm.technology/rightsmanager.asmx"
            )
        }
    }

    object VudrmWidevineFactory : ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            require(configuration is VudrmDRMConfiguration) {
                "Invalid DRM configuration, expected a ${VudrmDRMConfiguration::class.simpleName}"
            }
            return VudrmContentProtectionIntegration(
                drmConfiguration = configuration,
                defaultLicenseUrl = "https://widevine-proxy.drm.technology/proxy"
            )
        }
    }

    companion object {
        /**
         * Register a Vudrm integration for both PlayReady and Widevine.
         *
         * @param global ValsaFenGlobal instance
         */
        @JvmStatic
        fun register(global: ValsaFenGlobal) {
            global.registerContentProtectionIntegration(
                DRMIntegrationId.VUDRM.integrationId,
                KeySystemId.PLAYREADY,
                VudrmPlayreadyFactory,
            )
            global.registerContentProtectionIntegration(
                DRMIntegrationId.VUDRM.integrationId,
                KeySystemId.WIDEVINE,
                VudrmWidevineFactory,
            )
        }
    }
}
