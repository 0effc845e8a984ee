/*
 * Reports whether location services are switched on.
 */
package checkers

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

/**
 * Whether the device's location service is switched on.
 */
class GpsEnabledChecker(private val context: Context) {
    fun isEnabled(): Boolean {
        // A context without a location manager gives false instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
