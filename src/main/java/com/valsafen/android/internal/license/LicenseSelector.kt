package com.valsafen.android.internal.license

import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.network.urlconnection.URLConnectionHTTPRequest
import java.io.IOException
import java.net.URL

/**
 * Chooses the licence a player runs under and checks it. The licence of the config is used when
 * set, else the one fetched from the config's licence URL; without either, the default licence,
 * which allows only sources of its own domains. A licence that cannot be decoded, fetched or that
 * fails a check throws [LicenseException].
 */
internal class LicenseSelector(private val config: ValsaFenConfig) {
    private val checker = LicenseChecker()

    @Throws(LicenseException::class)
    suspend fun selectPlayerLicense(): LicenseData {
        val encoded = config.license?.takeIf { it.isNotBlank() }
        val licenseUrl = config.licenseUrl?.takeIf { it.isNotBlank() }
        val license = when {
            encoded != null -> LicenseData.createFromEncoded(encoded)
            licenseUrl != null -> LicenseData.createFromEncoded(fetchLicense(licenseUrl))
            else -> LicenseData.createDefaultLicense()
        }
        when (checker.checkPlayerLicense(license)) {
            LicenseChecker.LicenseStatus.VALID -> return license
            LicenseChecker.LicenseStatus.EXPIRED -> throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_EXPIRED, license)
            LicenseChecker.LicenseStatus.INVALID -> throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_ERROR, license)
        }
    }

    /**
     * The player licence, checked against the domains of the source. Without a player licence
     * (its selection failed) the source cannot be allowed.
     */
    @Throws(LicenseException::class)
    fun selectSourceLicense(license: LicenseData?, sourceDescription: SourceDescription): LicenseData {
        if (license == null) {
            throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_ERROR, null)
        }
        if (checker.checkPlayerLicenseForSource(license, sourceDescription) != LicenseChecker.LicenseStatus.VALID) {
            throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_INVALID_SOURCE, license)
        }
        return license
    }

    @Throws(LicenseException::class)
    fun checkFeatureLicense(license: LicenseData?, feature: LicenseFeature) {
        if (license == null || checker.checkFeatureLicense(license, feature) != LicenseChecker.LicenseStatus.VALID) {
            throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_INVALID_FEATURE, license)
        }
    }

    /**
     * The encoded licence the licence server answers with; any other answer than 2xx refuses it.
     */
    private suspend fun fetchLicense(licenseUrl: String): String = try {
        URLConnectionHTTPRequest("GET", URL(licenseUrl), mapOf("Accept" to "text/plain")).use { request ->
            val response = request.open()
            if (response.status !in 200..299) {
                throw LicenseException(ErrorCode.LICENSE_ERROR, LicenseException.INVALID_LICENSE_ERROR + " (licence server: ${response.status})", null)
            }
            String(response.getBody(), Charsets.UTF_8).trim()
        }
    } catch (e: IOException) {
        throw LicenseException(ErrorCode.LICENSE_ERROR, LicenseException.INVALID_LICENSE_ERROR + " " + e.message, null)
    }
}
