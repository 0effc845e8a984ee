package listeners

import com.quadarix.core.MPVenue
import com.quadarix.core.MapControl
import com.quadarix.core.OnVenueFoundAtCameraTargetListener

/**
 * Hears the venue the camera moves to: on reaching another venue the map shows that venue's
 * default floor. [release] lets go of the map control.
 */
class VenueChangedListener(mapControl: MapControl) : OnVenueFoundAtCameraTargetListener {
    private var mapControl: MapControl? = mapControl
    private var currentVenueId: String? = null

    override fun onVenueFoundAtCameraTargetListener(venue: MPVenue?) {
        if (venue == null || venue.id == currentVenueId) return
        currentVenueId = venue.id
        mapControl?.selectFloor(venue.defaultFloor)
    }

    fun release() {
        mapControl = null
    }
}
