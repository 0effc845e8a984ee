/*
 * Extends Media3's default load error handling with retry counts and back-off bounds from an
 * optional NetworkConfiguration, falling back to the default configuration's bounds. A text track
 * that runs out of retries is reported to the player and not retried.
 */
package com.valsafen.android.internal.upstream

import androidx.media3.common.C
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.valsafen.android.api.player.NetworkConfiguration
import com.valsafen.android.internal.player.media3.Media3ContentPlayer

internal class NetworkRetryPolicy(
    private val player: Media3ContentPlayer? = null,
    networkConfiguration: NetworkConfiguration? = null
) : DefaultLoadErrorHandlingPolicy() {

    private val maxRetries = networkConfiguration?.maxRetries
    private val minimumBackOff = networkConfiguration?.minimumBackOff ?: NetworkConfigDefaults.defaultNetworkConfiguration.minimumBackOff
    private val maximumBackOff = networkConfiguration?.maximumBackOff ?: NetworkConfigDefaults.defaultNetworkConfiguration.maximumBackOff

    override fun getMinimumLoadableRetryCount(dataType: Int) : Int {
        return when(dataType) {
            // Media loads use the configured maxRetries, else Media3's default. Manifests fall
            // back to 3 when maxRetries is unset or Int.MAX_VALUE.
            C.DATA_TYPE_MEDIA, C.DATA_TYPE_MEDIA_INITIALIZATION, C.DATA_TYPE_MEDIA_PROGRESSIVE_LIVE -> maxRetries ?: super.getMinimumLoadableRetryCount(dataType)
            C.DATA_TYPE_MANIFEST -> maxRetries.takeIf { it != Int.MAX_VALUE } ?: 3
            else -> 3
        }
    }

    override fun getRetryDelayMsFor(loadErrorInfo: androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // When the parent policy gives up, this one does too.
        if (super.getRetryDelayMsFor(loadErrorInfo) == C.TIME_UNSET) {
            return C.TIME_UNSET
        } else if(loadErrorInfo.mediaLoadData.trackType == C.TRACK_TYPE_TEXT &&
            loadErrorInfo.errorCount >= getMinimumLoadableRetryCount(loadErrorInfo.mediaLoadData.dataType)
        ) {
            loadErrorInfo.mediaLoadData.trackFormat?.let {
                player?.errorTextTrack(it)
            }
            return C.TIME_UNSET
        }

        // Exponential back-off, clamped to the configured bounds.
        val multiplier = 1L shl (loadErrorInfo.errorCount - 1).coerceIn(0, 62)
        // Comparing against maximumBackOff divided by the multiplier avoids overflowing the
        // product. A minimum of 1000 and maximum of 5000 with multiplier 8 gives 1000 > 625, so
        // 5000 is returned.
        if (minimumBackOff > maximumBackOff / multiplier) {
            return maximumBackOff
        }
        return (minimumBackOff * multiplier).coerceIn(minimumBackOff, maximumBackOff)
    }

}
