/*
 * Adapts license exchanges for an XStream DRM backend by fetching a ticket before each license
 * request and, for Widevine, unwrapping the license from the response. onLicenseRequest launches a
 * coroutine that runs processLicenseRequest, which calls requestTicket (a POST to the configured
 * ticket acquisition URL) and then sets the request's URL, headers and body according to the key
 * system. onLicenseResponse decodes the JSON-wrapped Widevine license and hands other key systems
 * to the base class. The companion registers two factories under one integration id, each building
 * an instance bound to that key system's sub-configuration.
 */
package com.valsafen.android.internal.contentprotection.vendor

import android.util.Base64

import com.valsafen.android.api.ValsaFenGlobal
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.ContentProtectionIntegrationFactory
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.LicenseRequestCallback
import com.valsafen.android.api.contentprotection.LicenseResponseCallback
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.contentprotection.Response
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.api.source.drm.KeySystemConfiguration
import com.valsafen.android.api.source.drm.LicenseType
import com.valsafen.android.api.source.drm.preintegration.XstreamConfiguration
import com.valsafen.android.internal.network.urlconnection.URLConnectionHTTPRequest as UrlConnectionHttpRequest

import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * XStream Content Protection Integration for WideVine and PlayReady.
 *
 * @param drmConfiguration the XStream DRM configuration.
 * @param keySystemId the [KeySystemId] associated with this integration.
 */
internal class XstreamContentProtectionIntegration(
    private val drmConfiguration: XstreamConfiguration,
    private val keySystemConfiguration: KeySystemConfiguration?,
    private val keySystemId: KeySystemId,
): ContentProtectionIntegration() {
    /**
     * Holds the two string fields read from the ticket service's JSON reply.
     */
    private data class XstreamTicketResponse(
        val ticket: String,
        val licenseServerUrl: String,
    )

    /**
     * A new ticket is fetched on every call, so each license request costs one extra network round
     * trip; the passed request is changed in place and then returned.
     */
    private suspend fun processLicenseRequest(request: Request): Request {
        val ticketResponse = requestTicket()

        /**
         * Only an empty URL is replaced, so a URL already set on the request wins and the ticket's
         * licenseServerUrl is then ignored.
         */
        if (request.url.isEmpty()) {
            // Without a URL, use the license server URL retrieved from XStream.
            request.url = ticketResponse.licenseServerUrl
        }

        /**
         * Key systems other than Widevine and PlayReady pass through with at most the URL changed.
         */
        when(keySystemId) {
            KeySystemId.WIDEVINE -> {
                // The raw challenge is Base64-encoded without line breaks and sent with the ticket
                // as JSON; for body bytes 1,2,3 the payload is "AQID". A null body makes
                // checkNotNull throw, which onLicenseRequest reports through callback.error.
                val payload = JSONObject(mapOf(
                    "payload" to Base64.encodeToString(checkNotNull(request.body), Base64.NO_WRAP),
                    "ticket" to ticketResponse.ticket
                ))
                request.headers["Content-Type"] = "application/json"
                request.body = payload.toString().encodeToByteArray()
            }
            KeySystemId.PLAYREADY -> {
                // PlayReady keeps its original body and carries the ticket in a header instead.
                request.headers["Content-Type"] = "text/xml"
                request.headers["Ticket"] = ticketResponse.ticket
            }
            else -> {}
        }
        return request;
    }

    private suspend fun requestTicket(): XstreamTicketResponse {
        val headers = mutableMapOf(
            "Cache-Control" to "no-cache",
            "Content-Type" to "application/json",
        )

        // The XSSESSION header is added only when a session id is configured.
        drmConfiguration.sessionId?.let { sessionId ->
            headers["XSSESSION"] = sessionId
        }

        // With no else branch, every KeySystemId value gets a drmType name here, including
        // FAIRPLAY and CLEAR_KEY, which the factories below never pass in.
        val drmTypePair = "drmType" to when(keySystemId) {
            KeySystemId.WIDEVINE -> "widevine_modular"
            KeySystemId.PLAYREADY -> "playready"
            KeySystemId.FAIRPLAY -> "fairplay"
            KeySystemId.CLEAR_KEY -> "clearkey"
        }

        // Any type other than PERSISTENT, including a missing key system configuration, is sent as
        // "non-persistent".
        val licenseType = when (keySystemConfiguration?.licenseType) {
            LicenseType.PERSISTENT -> "persistent"
            else -> "non-persistent"
        }
        val licenseTypePair = "licenseType" to licenseType

        val streamIdPair = "streamId" to drmConfiguration.streamId

        val licenseRequestJson = JSONObject(mapOf(
            drmTypePair,
            licenseTypePair,
            streamIdPair,
        ))
        val body = licenseRequestJson.toString().encodeToByteArray()
        // Runs on the coroutine's background thread; a network failure here propagates up to
        // onLicenseRequest's catch.
        val httpResponse = UrlConnectionHttpRequest(
            method = "POST",
            url = URL(drmConfiguration.ticketAcquisitionUrl),
            headers = headers,
            body = body,
            type = RequestType.CONTENT_PROTECTION
        ).open()

        // getString throws JSONException if "ticket" or "licenseServerUrl" is absent, which also
        // ends up in callback.error.
        val ticketJson = JSONObject(httpResponse.getBody().decodeToString())
        return XstreamTicketResponse(
            ticket = ticketJson.getString("ticket"),
            licenseServerUrl = ticketJson.getString("licenseServerUrl"),
        )
    }

    // License requests are processed in a coroutine, since retrieving the ticket requires a network call.
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns at once; the callback is invoked later from a Dispatchers.Default thread, either
     * with the processed request or with the caught exception.
     */
    override fun onLicenseRequest(
        request: Request,
        callback: LicenseRequestCallback,
    ) {
        scope.launch {
            try {
                val processedRequest = processLicenseRequest(request)
                callback.request(processedRequest)
            } catch (error: Exception) {
                callback.error(error)
            }
        }
    }

    override fun onLicenseResponse(
        response: Response,
        callback: LicenseResponseCallback,
    ) {
       when(keySystemId) {
           KeySystemId.WIDEVINE -> {
               // The Widevine server is expected to reply with JSON whose "license" field holds
               // the Base64 license; the decoded bytes go to the callback. Failures here are not
               // caught in this method.
               val responseJson = JSONObject(checkNotNull(response.body).decodeToString())
               callback.respond(Base64.decode(responseJson.getString("license"), Base64.DEFAULT))
           }
           else -> {
               super.onLicenseResponse(response, callback)
           }
       }
    }

    companion object {
        /**
         * Both factories share the XSTREAM integration id and are told apart by key system.
         */
        @JvmStatic
        fun register(global: ValsaFenGlobal) {
            // register the integration id
            global.registerContentProtectionIntegration(
                DRMIntegrationId.XSTREAM.integrationId, KeySystemId.PLAYREADY, PlayReadyFactory
            )
            global.registerContentProtectionIntegration(
                DRMIntegrationId.XSTREAM.integrationId, KeySystemId.WIDEVINE, WidevineFactory
            )
        }
    }

    /**
     * Builds an integration from the configuration's playready section; any configuration that is
     * not an XstreamConfiguration throws IllegalArgumentException.
     */
    object PlayReadyFactory: ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            if (configuration is XstreamConfiguration) {
                return XstreamContentProtectionIntegration(configuration, configuration.playready, KeySystemId.PLAYREADY)
            } else {
                throw IllegalArgumentException(
                    "Invalid DRM configuration, expected a " + XstreamConfiguration::class.simpleName
                )
            }
        }
    }

    /**
     * Same as PlayReadyFactory but uses the widevine section and the Widevine key system.
     */
    object WidevineFactory: ContentProtectionIntegrationFactory {
        override fun build(configuration: DRMConfiguration): ContentProtectionIntegration {
            if (configuration is XstreamConfiguration) {
                return XstreamContentProtectionIntegration(configuration, configuration.widevine, KeySystemId.WIDEVINE)
            } else {
                throw IllegalArgumentException(
                    "Invalid DRM configuration, expected a " + XstreamConfiguration::class.simpleName
                )
            }
        }
    }

}
