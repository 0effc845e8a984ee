/*
 * Switches the integration's casting flag on cast start and stop, and returns the source that the
 * integration computes for the new state.
 */
package com.valsafen.android.internal.player

import com.valsafen.android.api.cast.chromecast.ChromecastConnectionCallback
import com.valsafen.android.api.source.SourceDescription

class TheoLiveChromecastCallback(private val integration: TheoLiveIntegrationImpl) : ChromecastConnectionCallback {
    override suspend fun onStartAsync(sourceDescription: SourceDescription): SourceDescription {
        // Set before the call, so the source lookup and distribution update see the new casting
        // state.
        integration.isCasting = true
        return integration.getCastSourceAndUpdateDistributionState()
    }

    override suspend fun onStopAsync(sourceDescription: SourceDescription): SourceDescription {
        integration.isCasting = false
        return integration.getCastSourceAndUpdateDistributionState()
    }
}
