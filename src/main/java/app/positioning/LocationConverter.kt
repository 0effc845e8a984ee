package app.positioning

import com.indooratlas.android.sdk.IALocation
import com.quadarix.core.MPPoint
import com.quadarix.core.MPPositionResult

/**
 * Outputs a Map Indoors location result
 *
 * @param floorConverter Converts from IndoorAtlas floor index to QuadaRix floor index
 */
internal class LocationConverter(private val floorConverter: FloorResolver) {

    /**
     * Outputs a Map Indoors location result
     *
     * @param compassBearing The user's heading angle
     * @return The positioning result
     */
    fun toPositionResult(atlasLocation: IALocation, compassBearing: Float) =
        MPPositionResult(
            MPPoint(atlasLocation.latitude, atlasLocation.longitude),
            atlasLocation.accuracy,
            compassBearing,
        ).also {
            // Carries the raw IndoorAtlas fix as an Android Location next to the QuadaRix
            // point.
            it.androidLocation = atlasLocation.toLocation()
            // The floor comes only from floorConverter, so missing or unmapped levels land on
            // floor 0.
            it.floorIndex = floorConverter.floorIndexOf(atlasLocation)
        }
}
