/*
 * Maps a PositionConfig to the matching PositionSource. Every backend gets the same
 * UserPositionRepository, so positions from either one land in one place.
 */
package com.dravono.apps.maps.positioning

import app.positioning.IndoorAtlasManagerFactory
import app.positioning.IndoorAtlasPositionProvider
import com.dravono.apps.maps.positioning.pelvevik.CrowdConnectStarter
import com.dravono.apps.maps.positioning.pelvevik.PelveVikPositionProvider

internal class PositionSourceFactory(
    private val userPositionRepository: UserPositionRepository,
    private val iaLocationManagerFactory: IndoorAtlasManagerFactory,
    private val pelveVikManager: CrowdConnectStarter,
) {
    fun createPositionSource(config: PositionConfig): PositionSource {
        // The when is exhaustive over the sealed config, so a new PositionConfig subclass will not
        // compile until a branch is added here.
        return when (config) {
            is PositionConfig.PelveVik -> {
                // Only this branch receives the CrowdConnectStarter; the other branch gets the
                // IndoorAtlas manager factory.
                PelveVikPositionProvider(
                    config.pelveVikInitialConfig,
                    userPositionRepository,
                    pelveVikManager
                )
            }

            is PositionConfig.IndoorAtlas -> {
                IndoorAtlasPositionProvider(
                    iaLocationManagerFactory,
                    config.indoorAtlasInitialConfig,
                    userPositionRepository
                )
            }
        }
    }
}
