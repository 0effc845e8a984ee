/*
 * Runs IndoorAtlas positioning as a PositionSource. awaitReady creates the manager once and
 * registers location and heading listeners; stop unregisters them, destroys the manager and clears
 * the shared repository. Each location fix becomes an MPPositionResult carrying the last known
 * bearing and is stored in the QuadaRix holder, while each throttled heading change rewrites the
 * bearing of the stored result. Both paths end in pushPosition, which notifies the holder's
 * listeners and copies the point to UserPositionRepository only while started.
 */
package app.positioning

import com.indooratlas.android.sdk.IALocationManager
import com.indooratlas.android.sdk.IALocationRequest
import com.indooratlas.android.sdk.IAOrientationRequest
import com.quadarix.core.MPPositionProvider
import com.dravono.apps.maps.positioning.QuadaRixPositionProvider
import com.dravono.apps.maps.positioning.PositionSource
import com.dravono.apps.maps.positioning.UserPositionRepository

/**
 * Entry point for IndoorAtlas positioning
 */
internal class IndoorAtlasPositionProvider(
    private val factory: IndoorAtlasManagerFactory,
    private val config: IndoorAtlasInitialConfig,
    private val positionRepository: UserPositionRepository,
) : PositionSource {
    private val positionHolder = QuadaRixPositionProvider()
    private val converter = LocationConverter(FloorResolver(config.floorMapping))

    private var started = false
    private var locationManager: IALocationManager? = null
    /**
     * Carries the latest heading into new location results; it stays 0 until a heading arrives
     * after the first fix.
     */
    private var lastBearing = 0f

    private val orientationListener =
        HeadingListener { heading ->
            val last = positionHolder.latestPosition
            // Headings before the first fix are dropped and do not update lastBearing.
            if (last != null) {
                last.bearing = heading
                lastBearing = heading
                pushPosition()
            }
        }

    private val locationListener =
        LocationListenerAdapter { atlasLocation ->
            if (started) {
                val position = converter.toPositionResult(atlasLocation, lastBearing)
                positionHolder.setLatestPosition(position)
                pushPosition()
            }
        }

    override val provider: MPPositionProvider get() = positionHolder

    override suspend fun awaitReady() {
        if (!started) {
            getOrCreateManager().run {
                requestLocationUpdates(IALocationRequest.create(), locationListener)
                registerOrientationListener(IAOrientationRequest(1.0, 0.0), orientationListener)
            }
            started = true
        }
    }

    override fun stop() {
        if (started) {
            locationManager?.let { manager ->
                manager.removeLocationUpdates(locationListener)
                manager.unregisterOrientationListener(orientationListener)
            }
            started = false
        }
        // Runs even when not started, so every stop destroys any manager and clears the
        // repository.
        releaseLocationManager()
    }

    // Notifies listeners and mirrors the latest point into the shared repository.
    private fun pushPosition() {
        if (!started) return
        positionHolder.notifyListeners()
        positionHolder.latestPosition?.point?.let(positionRepository::setPosition)
    }

    private fun getOrCreateManager() = locationManager ?: createManager()

    private fun createManager() = factory.createManager(config).also { locationManager = it }

    private fun releaseLocationManager() {
        locationManager?.destroy()
        locationManager = null
        positionRepository.clear()
    }
}
