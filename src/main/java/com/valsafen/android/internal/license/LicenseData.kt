/*
 * Holds a license, with checks for validity and near expiry, an encoder and factories for fixed or
 * never-expiring licenses. createFromEncoded decodes text with CodecUtils.http, parses it with
 * Gson and rejects null or invalid results; encode reverses this with the same codec. Expiry
 * values are compared with System.currentTimeMillis, so they are epoch milliseconds, and
 * Long.MAX_VALUE stands for no expiry.
 */
package com.valsafen.android.internal.license

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.internal.util.CodecUtils
import com.valsafen.android.internal.util.JsonUtils
import java.util.Random

data class LicenseData(
    @SerializedName(value = "key") val key: String?,
    @SerializedName(value = "domains_source") val domainsSource: List<String>,
    @SerializedName(value = "expiration_date") val expirationDate: Long,
    @SerializedName(value = "generation_date") val generationDate: Long,
    @SerializedName(value = "customer_id") val customerId: String?,
    @SerializedName(value = "sdks") val sdks: List<String>,
    @SerializedName(value = "send_impression") val sendImpressions: Boolean,
    @SerializedName(value = "features") val features: List<String>?
) {
    /**
     * Declared in the body, so data-class copy, equals and convertToDummyLicense ignore it; each
     * constructor call starts it at listOf("localhost").
     */
    @SerializedName(value = "domains_page")
    val domainsPage: List<String> = listOf("localhost")

    val isValid: Boolean
        get() {
            // Needs a non-empty key and a non-null customer id; an empty customer id, as in both
            // factory licenses, still passes.
            return key != null && key.isNotEmpty() && customerId != null
        }

    /**
     * Check if license is about to expire.
     * The threshold of EXPIRATION_TIME_IN_MILLIS is shifted by the random IS_ABOUT_TO_EXPIRE_RANGE.
     * @return True if the license expires within the (shifted) threshold.
     */
    val isAboutToExpire: Boolean
        get() = (System.currentTimeMillis() + EXPIRATION_TIME_IN_MILLIS) + IS_ABOUT_TO_EXPIRE_RANGE >= expirationDate

    /**
     * Serializes through JsonUtils and encodes with CodecUtils.http, the codec that
     * createFromEncoded decodes with.
     */
    fun encode(): String {
        return CodecUtils.http.encode(JsonUtils.jsonStringifyAscii(this))
    }

    /**
     * Encodes only the key, and with the local codec rather than the http one.
     */
    fun encodeKey(): String {
        return CodecUtils.local.encode(key)
    }

    /**
     * Copy of this license that keeps the key, source domains, customer, sdks, impression flag
     * and features, but never expires and is generated now.
     * @return License instance that never expires.
     */
    fun convertToDummyLicense(): LicenseData {
        return LicenseData(
            key, this.domainsSource,
            Long.MAX_VALUE,
            System.currentTimeMillis(),
            this.customerId,
            sdks,
            sendImpressions,
            this.features
        )
    }

    companion object {
        /**
         * These are 72 hours and 2 hours; with the random offset drawn once when the companion
         * initializes, isAboutToExpire turns true somewhere between about 70 and 74 hours before
         * expiry.
         */
        private const val EXPIRATION_TIME_IN_MILLIS = 259200000L
        private const val EXPIRATION_TIME_RANGE = 7200000L

        // Generate a random range in this segment: [-EXPIRATION_TIME_RANGE, EXPIRATION_TIME_RANGE)
        private val IS_ABOUT_TO_EXPIRE_RANGE =
            (Random().nextDouble() * (EXPIRATION_TIME_RANGE * 2 - 1) - EXPIRATION_TIME_RANGE).toLong()

        /**
         * Unlike createDummyLicense, its only source domain is video.example and it has no
         * features, so checkFeatureLicense returns INVALID for every feature.
         */
        fun createDefaultLicense(): LicenseData {
            return LicenseData(
                "android-default",
                listOf("video.example"),
                Long.MAX_VALUE,
                System.currentTimeMillis(),
                "",
                listOf("android", "androidtv", "firetv"),
                false,
                listOf()
            )
        }

        /**
         * The * domain and the full feature list make the source and feature checks return VALID,
         * and the never-reached expiry keeps checkPlayerLicense VALID.
         */
        fun createDummyLicense(): LicenseData {
            return LicenseData(
                "android-dummy",
                listOf("*"),
                Long.MAX_VALUE,
                System.currentTimeMillis(),
                "",
                listOf("android", "androidtv", "firetv"),
                false,
                LicenseFeature.getAllIds()
            )
        }

        @Throws(LicenseException::class)
        fun createFromEncoded(encoded: String): LicenseData {
            // A licence that is not Base64 is refused as one that is not JSON.
            val jsonLicense = try {
                CodecUtils.http.decode(encoded)
            } catch (e: IllegalArgumentException) {
                throw LicenseException(ErrorCode.LICENSE_ERROR, LicenseException.DECODE_ERROR, null)
            }
            val license: LicenseData?
            try {
                // Gson may return null, for example for empty input; beyond that, only key and
                // customer id are checked here, through isValid.
                license = Gson().fromJson(jsonLicense, LicenseData::class.java)
            } catch (jse: JsonParseException) {
                throw LicenseException(
                    ErrorCode.LICENSE_ERROR,
                    LicenseException.DECODE_ERROR,
                    null
                )
            }
            if (license == null || !license.isValid) {
                // LICENSE_ERROR selects the generic invalid-license message, and the parsed
                // license, possibly null, is attached.
                throw LicenseException.buildFromErrorCode(ErrorCode.LICENSE_ERROR, license)
            }
            return license
        }
    }
}
