package com.dravono.apps.maps.positioning.pelvevik

import bookmarks.BookmarkResources
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPositionResult
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.positioning.QuadaRixPositionProvider
import com.dravono.apps.maps.positioning.PositionSource
import com.dravono.apps.maps.positioning.UserPositionRepository
import api.PixelPosition
import net.pelvevik.android.core.LibraryInstance

/**
 * Position source powered by the Crowd Connect SDK.
 *
 * Starts the Crowd Connect location engine and feeds position callbacks
 * to QuadaRix listeners via a [QuadaRixPositionProvider] adapter.
 *
 * ## Lifecycle
 *
 * ```
 * val provider = PelveVikPositionProvider(config, positionRepository, manager)
 * provider.awaitReady()   // suspends until CC is started and positioning begins
 * provider.provider       // hand to QuadaRix
 * provider.stop()         // stops positioning + CC per mode
 * ```
 *
 * @param manager [CrowdConnectStarter] that starts PelveVik positioning and handles aliasing.
 */
internal class PelveVikPositionProvider(
    private val pelveVikInitialConfig: PelveVikInitialConfig,
    private val positionRepository: UserPositionRepository,
    private val manager: CrowdConnectStarter,
) : PositionSource {

    /** The QuadaRix-facing adapter. */
    override val provider = QuadaRixPositionProvider()

    private var pelveVik: LibraryInstance? = null

    /**
     * Set to true only once startup has given an instance, so a failed start is tried again by the
     * next awaitReady.
     */
    private var isListening = false

    private val positionListener = { position: PixelPosition -> onPosition(position) }

    /**
     * Stops position updates and detaches listeners.
     *
     * After this call, position updates are no longer forwarded.
     */
    override fun stop() {
        // Teardown only runs after awaitReady; a second stop only clears the repository.
        if (isListening) {
            pelveVik?.detach()
            manager.stopForMode(pelveVik)
            // Cleared so a later awaitReady gets the instance from getOrStartCrowdConnect again.
            pelveVik = null
            isListening = false
        }
        // The stored position is cleared on every stop, even when nothing was listening.
        positionRepository.clear()
    }

    override suspend fun awaitReady() {
        if (!isListening) {
            // Any startup failure is swallowed here. pelveVik stays null, so stop then skips
            // both calls that need the instance.
            try {
                val instance = manager.getOrStartCrowdConnect(
                    pelveVikInitialConfig,
                    ExhibitorActivityArgs(
                        ResourceIds.notificationIcon,
                        BookmarkResources.notificationText,
                    ),
                )
                // The listener is attached before the instance is stored; positions are forwarded
                // only while isListening is true.
                instance.setListener { positionListener.invoke(it) }
                pelveVik = instance
            } catch (e: Throwable) {
                //TODO: Take a decision to handle the error
            }
            // A failed start leaves it false, so the next awaitReady tries again
            isListening = pelveVik != null
        }
    }

    private fun onPosition(position: PixelPosition) {
        // Drops callbacks that arrive after stop has reset isListening.
        if (isListening) {
            val point = MPPositionResult(MPPoint(position.latitude, position.longitude))
            // The position always carries a level, so the floor index is always set.
            point.floorIndex = position.level

            provider.setLatestPosition(point)
            publishLatestPosition()
        }
    }

    private fun publishLatestPosition() {
        if (!isListening) return

        // QuadaRix listeners are notified before the point is written to the repository.
        provider.notifyListeners()
        provider.latestPosition?.point
            ?.let { position -> sendPosition(position) }
    }

    private fun sendPosition(position: MPPoint) {
        positionRepository.setPosition(position)
    }

}
