package com.valsafen.android.api.contentprotection

/**
 * Adapts the certificate and license traffic of one key system to a DRM vendor. Every hook passes
 * its input on unchanged unless overridden.
 */
abstract class ContentProtectionIntegration {
    open fun onCertificateRequest(request: Request, callback: CertificateRequestCallback) {
        callback.request(request)
    }

    open fun onLicenseRequest(request: Request, callback: LicenseRequestCallback) {
        callback.request(request)
    }

    open fun onLicenseResponse(response: Response, callback: LicenseResponseCallback) {
        callback.respond(response.body ?: ByteArray(0))
    }
}

/**
 * Builds the integration for a source's DRM configuration.
 */
fun interface ContentProtectionIntegrationFactory {
    fun build(configuration: com.valsafen.android.api.source.drm.DRMConfiguration): ContentProtectionIntegration
}
