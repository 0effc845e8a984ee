package com.valsafen.android.api.contentprotection

/**
 * Receives what an integration made of a certificate request: the request to send, a certificate
 * it produced itself, or an error.
 */
interface CertificateRequestCallback {
    fun request(request: Request)

    fun respond(certificate: ByteArray)

    fun error(exception: Throwable)
}

/**
 * Receives what an integration made of a license request: the request to send, a license it
 * produced itself, or an error.
 */
interface LicenseRequestCallback {
    fun request(request: Request)

    fun respond(license: ByteArray)

    fun error(exception: Throwable)
}

/**
 * Receives the license an integration took out of a server response, or an error.
 */
interface LicenseResponseCallback {
    fun respond(license: ByteArray)

    fun error(exception: Throwable)
}
