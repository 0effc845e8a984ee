/*
 * A picked location, either a wrapped search result or the device's own position.
 */
package directions

import com.dravono.apps.maps.SearchLocation

sealed class PickerLocation {
    data class SearchLocationWrapper(val searchLocation: SearchLocation) : PickerLocation()
    data object MyLocation : PickerLocation()
}
