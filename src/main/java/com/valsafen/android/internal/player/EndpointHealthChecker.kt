package com.valsafen.android.internal.player

import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.theolive.Endpoint
import com.valsafen.android.internal.network.NetworkClient
import com.valsafen.android.internal.theolive.model.channel.ChannelDistribution
import java.io.IOException
import java.net.URL

/**
 * Tells whether an endpoint can be played: its source answers (ONLINE), refuses the viewer
 * (401/403: INVALID_SECURITY) or does not answer (OFFLINE). A Millicast endpoint is taken as online.
 */
class EndpointHealthChecker(private val network: NetworkClient) {
    suspend fun checkEndpointHealth(endpoint: Endpoint): EndpointStatus {
        val src = endpoint.hespSrc ?: endpoint.hlsSrc ?: endpoint.hlsMpegTsSrc
            ?: return if (endpoint.millicastSrc != null) EndpointStatus.ONLINE else EndpointStatus.OFFLINE
        return try {
            network.createInterceptableRequest("GET", URL(src), emptyMap()).use { request ->
                when (request.open().status) {
                    in 200..299 -> EndpointStatus.ONLINE
                    401, 403 -> EndpointStatus.INVALID_SECURITY
                    else -> EndpointStatus.OFFLINE
                }
            }
        } catch (e: IOException) {
            EndpointStatus.OFFLINE
        }
    }
}

/**
 * What [EndpointSelector.selectLiveEndpoint] found for a distribution.
 */
sealed class EndpointSelectionResult {
    class Success(val endpoint: Endpoint) : EndpointSelectionResult()

    class Failure(val exception: ValsaFenException) : EndpointSelectionResult()

    class Offline(val distribution: ChannelDistribution) : EndpointSelectionResult()

    class NotFound(val exception: Exception) : EndpointSelectionResult()
}
