/*
 * Works out the map's location status anew on each call. A position held by the user position
 * repository wins first. Next comes a missing or switched-off location service. Otherwise the
 * status depends on whether a position was ever seen.
 */
package location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.dravono.apps.maps.positioning.UserPositionRepository

/**
 * The status of the user's position: the position the positioning providers hand to
 * [UserPositionRepository], and the device's location service.
 */
class LocationServiceRepository(
    private val context: Context,
    private val userPositionRepository: UserPositionRepository,
) {
    /**
     * This is set once a position is seen and nothing here clears it, so a later gap reads as
     * Loading instead of Initializing.
     */
    private var located = false

    fun currentStatus(): LocationStatus {
        val position = userPositionRepository.getPosition()
        val locationManager = context.getSystemService(LocationManager::class.java)
        return when {
            position != null -> LocationStatus.Located(position).also { located = true }
            locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager) -> LocationStatus.Unavailable
            located -> LocationStatus.Loading
            else -> LocationStatus.Initializing
        }
    }
}
