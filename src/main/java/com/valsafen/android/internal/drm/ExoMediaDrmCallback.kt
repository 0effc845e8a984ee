/*
 * Bridges the media DRM session to the app's network layer: it answers provisioning and
 * license-key requests for a key system found from the DRM scheme UUID, running suspend network
 * calls inside runBlocking so the blocking MediaDrmCallback methods get a byte result. License
 * requests go through requestLicense, which may answer ClearKey locally from inline keys;
 * otherwise it builds the URL, headers and query, lets an optional content protection integration
 * rewrite or replace the request, then sends it through executeHttpRequest. Integrations are built
 * lazily and cached per key system in a map guarded by synchronized.
 */
package com.valsafen.android.internal.drm

import android.net.Uri
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.valsafen.android.api.contentprotection.ContentProtectionIntegration
import com.valsafen.android.api.contentprotection.KeySystemId
import com.valsafen.android.api.contentprotection.Request
import com.valsafen.android.api.contentprotection.RequestMethod
import com.valsafen.android.api.contentprotection.Response
import com.valsafen.android.api.network.http.RequestSubType
import com.valsafen.android.api.network.http.RequestType
import com.valsafen.android.api.source.drm.ClearkeyKeySystemConfiguration
import com.valsafen.android.api.source.drm.DRMConfiguration
import com.valsafen.android.api.source.drm.DRMIntegrationId
import com.valsafen.android.internal.contentprotection.ContentProtectionResponse
import com.valsafen.android.internal.contentprotection.integration.ContentProtectionIntegrationInitProvider
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.player.media3.DataSpecMetadata
import org.json.JSONObject
import java.io.IOException
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.runBlocking

class ExoMediaDrmCallback(
    private val network: NetworkClient,
    private val drmConfiguration: DRMConfiguration?,
    private val contentProtectionIntegrationInitProvider: ContentProtectionIntegrationInitProvider
) : MediaDrmCallback {

    /**
     * Cache of integrations keyed only by key system; a null value is stored too, so a failed
     * build is not retried for that key system.
     */
    private val contentProtectionIntegrations = mutableMapOf<KeySystemId, ContentProtectionIntegration?>()

    override fun executeProvisionRequest(uuid: UUID, provisionRequest: ExoMediaDrm.ProvisionRequest): ByteArray {
        val keySystem = keySystemFromUuid(uuid) ?: throw MediaDrmCallbackException(
            IllegalStateException("Unsupported key system with UUID=$uuid")
        )
        // The provisioning payload is sent as a UTF-8 "signedRequest" query parameter on the
        // default URL, and the POST carries no body.
        val newUrl = Uri.parse(provisionRequest.defaultUrl)
            .buildUpon()
            .appendQueryParameter("signedRequest", Util.fromUtf8Bytes(provisionRequest.data))
            .toString()
        // runBlocking holds the calling thread until the network call finishes.
        return runBlocking {
            val request = Request(newUrl).apply {
                method = RequestMethod.POST
            }
            val result = executeHttpRequest(request, getCertificateRequestSubType(keySystem))
            result.body!!
        }
    }

    override fun executeKeyRequest(uuid: UUID, keyRequest: ExoMediaDrm.KeyRequest): ByteArray {
        val keySystem = keySystemFromUuid(uuid) ?: throw MediaDrmCallbackException(
            IllegalStateException("Unsupported key system with UUID=$uuid")
        )

        return runBlocking {
            requestLicense(keySystem, keyRequest)
        }
    }

    private suspend fun requestLicense(keySystem: KeySystemId, request: ExoMediaDrm.KeyRequest): ByteArray {
        val keySystemConfiguration = drmConfiguration?.let { config -> getKeySystemConfiguration(config, keySystem) }
        // Inline ClearKey keys skip the network entirely, but only when the key list is non-empty;
        // an empty or null list falls through to a normal license request.
        if (keySystemConfiguration is ClearkeyKeySystemConfiguration && !keySystemConfiguration.keys.isNullOrEmpty()) {
            // if key and key-id is provided inlined instead of network request -> create response directly
            val clearKeys = buildList {
                keySystemConfiguration.keys?.forEach { drmKey ->
                    this += mapOf(
                        "kty" to "oct",
                        "kid" to drmKey.id,
                        "k" to drmKey.value,
                    )
                }
            }
            // Yields bytes of the form {"keys":[{"kty":"oct","kid":id,"k":value}]}, one entry per
            // configured key, encoded as UTF-8.
            val json = JSONObject(mapOf("keys" to clearKeys))
            return json.toString().toByteArray()
        }

        // add headers from DRM config
        // add content protection integration interceptor if an integration is configured and added as property / custom
        // add query parameters from configuration to the url
        // execute external network request

        var licenseUrl = keySystemConfiguration?.licenseAcquisitionURL?.takeUnless { it.isEmpty() } ?: request.licenseServerUrl
        if (licenseUrl.isEmpty()) {
            throw MediaDrmCallbackException(IllegalStateException("No license URL"))
        }

        // Default headers depend on the key system; PlayReady gets a SOAP XML content type, all
        // others raw octet-stream.
        val headers = when (keySystem) {
            KeySystemId.PLAYREADY -> mutableMapOf(
                "Content-Type" to "text/xml",
                "SOAPAction" to "http://schemas.microsoft.com/DRM/2007/03/protocols/AcquireLicense"
            )
            else -> {
                mutableMapOf("Content-Type" to "application/octet-stream")
            }
        }
        keySystemConfiguration?.let {
            // Configured headers are applied after the defaults, so a configured Content-Type
            // replaces the default one.
            headers.putAll(it.headers)
        }

        val queryParameters = mutableMapOf<String, String>()
        drmConfiguration?.queryParameters?.let {
            // DRM-wide parameters go in first and key-system parameters second, so on a shared
            // name the key-system value wins.
            queryParameters.putAll(it)
        }
        keySystemConfiguration?.let {
            queryParameters.putAll(it.queryParameters)
        }

        if (queryParameters.isNotEmpty()) {
            val licenseUri = Uri.parse(licenseUrl)
            // Only the first value of each existing query name is kept, so a repeated name in the
            // URL collapses to one entry.
            val existingQueryParameters = buildMap {
                licenseUri.queryParameterNames.forEach { name ->
                    licenseUri.getQueryParameter(name)?.let { put(name, it) }
                }
            }.toMutableMap()
            // Map addition lets configured values override the URL's own; for example ?a=1&b=2
            // with configured b=3 becomes ?a=1&b=3.
            val combinedQueryParameters = existingQueryParameters + queryParameters
            licenseUrl = licenseUri.buildUpon().apply {
                // The query is cleared and rebuilt from the merged map so overridden names do not
                // appear twice.
                clearQuery()
                combinedQueryParameters.forEach {
                    appendQueryParameter(it.key, it.value)
                }
            }.toString()
        }

        var licenseRequest = Request(licenseUrl).apply {
            method = RequestMethod.POST
            this.headers = headers
            this.body = request.data
        }

        val integration = drmConfiguration?.let { getContentProtectionIntegration(it, keySystem) }
        if (integration != null) {
            // The integration either returns a rewritten request, which is then sent, or a ready
            // response, which is returned at once with no network call.
            val contentProtectionCallbackResult = runWithLicenseRequestCallback { callback ->
                integration.onLicenseRequest(licenseRequest, callback)
            }
            licenseRequest = when (contentProtectionCallbackResult) {
                // request was modified
                is LicenseCallbackResult.RequestResult -> contentProtectionCallbackResult.request
                // network call was mocked
                is LicenseCallbackResult.ResponseResult -> return contentProtectionCallbackResult.response
            }
        }

        val networkCallResult = executeHttpRequest(licenseRequest, getLicenseRequestSubType(keySystem))
        // ClearKey response bodies are passed through adjustClearKeyResponseData; other key
        // systems keep the body unchanged.
        var responseData: ByteArray? = networkCallResult.body?.let { body ->
            when (keySystem) {
                KeySystemId.CLEAR_KEY -> adjustClearKeyResponseData(body)
                else -> body
            }
        }

        // When an integration is present its response callback result replaces responseData,
        // including any ClearKey adjustment made above.
        if (integration != null) {
            responseData = runWithLicenseResponseCallback { callback ->
                integration.onLicenseResponse(networkCallResult, callback)
            }
        }

        // Falls back to the raw body, then to an empty array, so the method never returns null.
        return responseData ?: networkCallResult.body ?: ByteArray(0)
    }

    /**
     * Sends a request through the network client as a content protection request and wraps the
     * result; any failure, including a non-2xx status, is rethrown as MediaDrmCallbackException.
     */
    private suspend fun executeHttpRequest(request: Request, subType: RequestSubType): Response {
        // Start as the request URL so the exception below still has a URL when opening the
        // connection fails before a response exists.
        var responseUrl: String = request.url
        var responseHeaders = mapOf<String, String>()

        val uri = Uri.parse(request.url)
        val url = URL(uri.toString())
        // use closes the interceptable request on both the return and the throw paths.
        network.createInterceptableRequest(
            method = request.method.name,
            url = url,
            headers = request.headers,
            postData = request.body,
            RequestType.CONTENT_PROTECTION,
            subType,
        ).use {
            try {
                val response = it.open()
                responseUrl = Uri.parse(response.url.toString()).toString()
                responseHeaders = response.headers

                val statusCode = response.status
                val statusText = response.statusText

                // Check if the HTTP status code indicates that the request was successful
                if (statusCode !in 200..299) {
                    // Thrown inside the try so the catch below wraps status errors in the same way
                    // as transport errors.
                    throw IOException("Error during HTTP request - status: $statusCode, statusText: $statusText")
                }
                // Return the ContentProtectionResponse with the relevant data
                return ContentProtectionResponse(
                    request,
                    responseUrl,
                    statusCode,
                    statusText ?: "",
                    responseHeaders,
                    response.getBody()
                )
            } catch (error: Exception) {
                // Rebuilds a DataSpec from the request because the exception type reports failures
                // against a DataSpec.
                val dataSpec = DataSpec.Builder()
                    .setUri(Uri.parse(request.url))
                    .setHttpRequestHeaders(request.headers)
                    .setHttpMethod(toDataSpecHttpMethod(request.method))
                    .setHttpBody(request.body)
                    .setCustomData(DataSpecMetadata(3))
                    .build()

                // Each header value becomes a one-element list to match the multi-valued header
                // map the exception expects.
                val responseHeadersExo = responseHeaders.mapValues { entry -> listOf(entry.value) }

                throw MediaDrmCallbackException(
                    dataSpec,
                    Uri.parse(responseUrl),
                    responseHeadersExo,
                    0,
                    error
                )
            }
        }
    }

    /**
     * A CUSTOM integration without a custom id yields null before the cache is touched, so nothing
     * is cached for that case.
     */
    private fun getContentProtectionIntegration(drmConfiguration: DRMConfiguration, keySystemId: KeySystemId): ContentProtectionIntegration? {
        val integrationId = when (drmConfiguration.integration) {
            DRMIntegrationId.CUSTOM -> {
                drmConfiguration.customIntegrationId ?: return null
            }
            else -> {
                drmConfiguration.integration.integrationId
            }
        }
        // The check and the build happen under one lock, so concurrent callers for the same key
        // system build the integration only once.
        return synchronized(contentProtectionIntegrations) {
            if (contentProtectionIntegrations.containsKey(keySystemId)) {
                contentProtectionIntegrations[keySystemId]
            } else {
                contentProtectionIntegrationInitProvider.buildContentProtectionIntegration(integrationId, keySystemId, drmConfiguration).also {
                    contentProtectionIntegrations[keySystemId] = it
                }
            }
        }
    }
}
