package lordaTra.model

import app.serialization.LanneLioRouteWaypointSerializer
import kotlinx.serialization.Serializable
import location.Coordinates

/**
 * LanneLioRouteWaypointSerializer replaces the default sealed-class format with its type
 * discriminator.
 */
@Serializable(with = LanneLioRouteWaypointSerializer::class)
sealed class LanneLioRouteWaypoint {
    @Serializable
    data class Booth(val value: String) : LanneLioRouteWaypoint()

    @Serializable
    data class Position(val value: Coordinates) : LanneLioRouteWaypoint()
}
