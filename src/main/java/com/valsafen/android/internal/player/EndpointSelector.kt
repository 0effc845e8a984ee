package com.valsafen.android.internal.player

import com.valsafen.android.api.error.ErrorCode
import com.valsafen.android.api.error.ValsaFenException
import com.valsafen.android.api.source.SourceType
import com.valsafen.android.api.source.TypedSource
import com.valsafen.android.api.theolive.Endpoint
import com.valsafen.android.internal.theolive.model.channel.ChannelDistribution
import com.valsafen.android.internal.theolive.utils.sourceEquals
import kotlin.coroutines.cancellation.CancellationException

/**
 * Handles selecting the best endpoint for live streams
 */
class EndpointSelector(private val healthChecker: EndpointHealthChecker) {

    companion object {
        private fun isSourceMatch(source: TypedSource, endpoint: Endpoint) = endpoint.sourceEquals(source)
    }

    /**
     * Returns the distinct endpoint priorities in ascending order.
     * Endpoints matching the current source are left out.
     */
    fun getEndpointsByPriority(distribution: ChannelDistribution, currentSource: TypedSource?): List<Int> {
        // Works on a copy, so removing matches leaves distribution.endpoints untouched. The result
        // is empty when there are no endpoints or every endpoint matches the current source.
        return distribution.endpoints
            .toMutableList()
            .apply {
                if (currentSource != null) {
                    removeAll { isSourceMatch(currentSource, it) }
                }
            }
            .map { it.priority }
            .toSet() // To remove duplicate priority values
            .sorted()
    }

    /**
     * Find the best endpoint to use for the live channel.
     * An endpoint has to be online and must be accessible by the user in order to be played.
     */
    suspend fun selectLiveEndpoint(distribution: ChannelDistribution, currentSource: TypedSource?, currentEndpoint: Endpoint?, sourceType: SourceType? = null): EndpointSelectionResult {
        return try {
            var tokenProtectedFailure = false
            // Lower priority values are tried first, and the first ONLINE endpoint found is
            // returned.
            for (priority in getEndpointsByPriority(distribution, currentSource)) {
                val priorityEndpoints =
                    distribution.endpoints.filter { it.priority == priority && matchesSourceType(it, sourceType) }.toMutableList()

                // Each pass removes the endpoint just checked, so each endpoint of this priority
                // is checked at most once.
                while (priorityEndpoints.isNotEmpty()) {
                    val selectedEndpoint = selectWeightedRandom(priorityEndpoints, currentEndpoint)
                    when (healthChecker.checkEndpointHealth(selectedEndpoint)) {
                        EndpointStatus.ONLINE -> return EndpointSelectionResult.Success(selectedEndpoint)
                        EndpointStatus.INVALID_SECURITY -> {
                            // Other endpoints are still tried. The token failure is only reported
                            // if none of them is ONLINE.
                            tokenProtectedFailure = true
                        }
                        else -> {
                            // Remove the endpoint from the list and try again
                        }
                    }
                    priorityEndpoints.remove(selectedEndpoint)
                }
            }

            // A token failure takes precedence over reporting the channel as offline.
            if (tokenProtectedFailure) {
                EndpointSelectionResult.Failure(ValsaFenException(
                    ErrorCode.MEDIA_LOAD_ERROR,
                    "Trying to play a token protected stream without the correct token configured.",
                ))
            } else {
                EndpointSelectionResult.Offline(distribution)
            }
        } catch (e: Exception) {
            // Cancellation is passed on; any other exception from selection or from a health check is reported as NotFound.
            if (e is CancellationException) throw e
            EndpointSelectionResult.NotFound(e)
        }
    }

    private fun matchesSourceType(endpoint: Endpoint, sourceType: SourceType?): Boolean {
        return when (sourceType) {
            // Either HLS variant is enough when HLS is requested.
            SourceType.HLS -> endpoint.hlsSrc != null || endpoint.hlsMpegTsSrc != null
            SourceType.MILLICAST -> endpoint.millicastSrc != null
            SourceType.HESP -> endpoint.hespSrc != null
            else -> true // No type specified or other type, allow all
        }
    }

    /**
     * Picks an endpoint with probability proportional to its weight, skipping currentEndpoint.
     * With weights 1 and 3, the total is 4 and the first is picked about a quarter of the time.
     * endpoints must not be empty.
     */
    fun selectWeightedRandom(endpoints: List<Endpoint>, currentEndpoint: Endpoint?): Endpoint {
        // Filter out the current endpoint
        val availableEndpoints = endpoints.filter { it != currentEndpoint }

        // Only reached when every entry equals currentEndpoint, which is then returned again.
        if (availableEndpoints.isEmpty()) {
            // If no other endpoints available, return current endpoint
            return endpoints.first()
        }

        // Calculate total weight
        val totalWeight = availableEndpoints.sumOf { it.weight }
        // When all weights are zero, the choice is uniform, so every endpoint can still be picked.
        if (totalWeight == 0) {
            // Fallback to random selection if weights are 0
            return availableEndpoints.random()
        }

        // Generate a random number between 0 and total weight
        var random = Math.random() * totalWeight
        var cumulativeWeight = 0

        // Select endpoint based on weights
        for (endpoint in availableEndpoints) {
            cumulativeWeight += endpoint.weight
            if (random <= cumulativeWeight) {
                return endpoint
            }
        }

        // Fallback to last endpoint (should never reach here if weights are positive)
        return availableEndpoints.last()
    }
}
