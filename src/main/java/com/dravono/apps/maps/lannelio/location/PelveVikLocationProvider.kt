/*
 * Adapts the PelveVik positioning library to the map's Controller interface. start obtains a
 * client in a coroutine on the scope and registers a callback. Each incoming PixelPosition is
 * converted, kept as the current position, written to PositionRepository and sent to the listener.
 * The updating flag guards starting, teardown and delivery, while locationReady becomes true only
 * once a client exists. pauseUpdates and resumeUpdates detach and reattach the callback without
 * stopping, and stop releases the client, cancels scope work and clears the repository.
 */
package com.dravono.apps.maps.lannelio.location

import app.fplan.model.PlanLoadState
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.maps.positioning.pelvevik.CrowdConnectStarter
import com.dravono.apps.maps.positioning.pelvevik.PelveVikInitialConfig as PelveVikConfig
import com.dravono.apps.maps.positioning.pelvevik.ExhibitorActivityArgs
import position.PixelPosition
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import resources.BookmarkResources
import net.pelvevik.android.core.LibraryInstance
import provider.delegate.Controller
import provider.delegate.PositionErrorListener
import maplocation.Coordinates
import location.ErrorProvider

class PelveVikLocationProvider(
    private val pelveVikInitialConfig: PelveVikConfig,
    private val manager: CrowdConnectStarter,
    private val locationConverter: LocationConverter,
    private val positionRepository: PositionRepository,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob()),
) : Controller {
    /**
     * Stays null until the startup coroutine obtains a client, and is null again after stop.
     */
    private var pelveVikClient: LibraryInstance? = null
    private var currentPosition: Coordinates? = null
    private var listener: PositionErrorListener? = null
    private var locationReady: Boolean = false
    private val updating = AtomicBoolean(false)

    override fun setListener(listener: PositionErrorListener?) {
        this.listener = listener
    }

    override fun start() {
        // Returns early when updating is already set, so a repeated call does not launch another
        // startup.
        if (updating.get()) return
        scope.launch {
            try {
                val client = manager.getOrStartCrowdConnect(
                    pelveVikInitialConfig,
                    ExhibitorActivityArgs(ResourceIds.pelveVikTitle, BookmarkResources.pelveVikIcon),
                )
                client.setListener { positionCallback(it) }
                pelveVikClient = client
                locationReady = true
            } catch (t: Throwable) {
                // Startup failures go to the listener as LocationProviderError from PelveVik
                // and are not rethrown.
                listener?.onError(
                    PlanLoadState.LocationProviderError(message = t.message),
                    provider = ErrorProvider.PelveVik,
                )
            }
        }
        // Set right after launching and before the client exists, so a repeated start returns
        // early even while startup is still pending.
        updating.set(true)
    }

    /**
     * Reports whether a client was obtained, not the updating flag. It is false during startup,
     * after a failed startup and after stop.
     */
    override fun isActive(): Boolean = locationReady

    /**
     * start and resumeUpdates both route positions through this one handler.
     */
    private val positionCallback: (PixelPosition) -> Unit = { handlePositionUpdate(it) }

    override fun stop() {
        // Client teardown runs only after a start, but locationReady is reset and resources are
        // released on every call.
        if (updating.get()) {
            pelveVikClient?.detach()
            // Gets the client before it is cleared, and this can be null if startup has not
            // finished yet.
            manager.stopForMode(pelveVikClient)
            pelveVikClient = null
            updating.set(false)
        }
        locationReady = false
        releaseResources()
    }

    fun getListener(): PositionErrorListener? = listener

    /**
     * Leaves updating true, so stop still tears the client down.
     */
    fun pauseUpdates() {
        if (updating.get()) {
            pelveVikClient?.detach()
        }
    }

    /**
     * Hands positions to the callback again after pauseUpdates.
     */
    fun resumeUpdates() {
        if (updating.get()) {
            pelveVikClient?.setListener { positionCallback(it) }
        }
    }

    private fun releaseResources() {
        // Cancels the coroutines running on the scope; the scope itself stays usable for a later
        // start.
        scope.coroutineContext.cancelChildren()
        // Clearing here means stale coordinates are no longer held once the provider stops.
        positionRepository.clear()
    }

    private fun handlePositionUpdate(pixelPosition: PixelPosition) {
        // Positions that arrive after stop are ignored.
        if (!updating.get()) return
        val coords = locationConverter.convert(pixelPosition)
        // IPS positions that cannot be converted are skipped, and the previous currentPosition
        // stays in place.
        if (coords != null) {
            currentPosition = coords
            reportPositionUpdate()
        }
    }

    private fun reportPositionUpdate() {
        if (!updating.get()) return
        // The repository is updated at once, while the listener is notified in a separate
        // coroutine, so the repository can hold a position before the listener receives it.
        currentPosition?.let { pos ->
            scope.launch { listener?.onPositionChanged(pos) }
            positionRepository.setPosition(pos)
        }
    }
}
