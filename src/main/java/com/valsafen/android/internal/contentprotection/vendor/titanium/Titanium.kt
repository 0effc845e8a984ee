package com.valsafen.android.internal.contentprotection.vendor.titanium

import android.content.Context
import com.valsafen.android.api.source.drm.preintegration.TitaniumDRMConfiguration
import org.json.JSONObject

/**
 * The content decryption module a Titanium licence is asked for.
 */
internal enum class TitaniumCdmDescription(val keySystem: String, val version: String) {
    PlayreadyV2("playready", "2"),
    PlayreadyV3("playready", "3"),
    Widevine("widevine", "1"),
}

/**
 * The headers every Titanium certificate and licence request carries: the token of the account
 * when there is one, else the account description, and the CDM asked for.
 */
internal object TitaniumHeaders {
    fun createTitaniumHeaders(context: Context, configuration: TitaniumDRMConfiguration, cdm: TitaniumCdmDescription): Map<String, String> {
        val headers = linkedMapOf<String, String>()
        val token = configuration.authToken
        if (!token.isNullOrEmpty()) {
            headers["Authorization"] = "Bearer $token"
        } else {
            headers["X-Titanium-Account"] = JSONObject(
                mapOf(
                    "accountName" to configuration.accountName,
                    "customerName" to configuration.customerName,
                    "friendlyName" to (configuration.friendlyName ?: context.packageName),
                    "portalId" to configuration.portalId,
                )
            ).toString()
        }
        headers["X-Titanium-Cdm"] = JSONObject(mapOf("keySystem" to cdm.keySystem, "version" to cdm.version)).toString()
        return headers
    }
}
