package com.valsafen.android.api.settings

import java.security.cert.X509Certificate

/**
 * Extra certificates the SDK's HTTP clients trust besides the system ones.
 */
interface SslSettings {
    fun addCertificate(certificate: X509Certificate)

    fun removeCertificate(certificate: X509Certificate)

    fun getCertificates(): List<X509Certificate>
}
