package location

import com.quadarix.core.MPPoint

/**
 * Where the user's position stands for the map's location button.
 */
sealed class LocationStatus {
    /** No position has come since positioning started. */
    data object Initializing : LocationStatus()

    /** A position came before but none is held now. */
    data object Loading : LocationStatus()

    /** The latest position, with its floor. */
    data class Located(val location: MPPoint) : LocationStatus()

    /** The device's location service is off. */
    data object Unavailable : LocationStatus()
}
