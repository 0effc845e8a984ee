package com.dravono.apps.feature.community.event.details

import app.event.Address as Address2
import app.event.Coordinates

class GeoUriBuilder {

    private fun formatCoordinates(coordinates: Coordinates) = "${coordinates.latitude},${coordinates.longitude}"

    fun buildGeoUri(address: Address2): String {
        address.coordinates?.let {
            val coordinatesString = formatCoordinates(it)
            // For coordinates 48.85, 2.35 this gives "geo:48.85,2.35?q=48.85,2.35(<address>)", a
            // pin at those coordinates labelled with the address.
            return "geo:$coordinatesString" + "?q=$coordinatesString(${address.address})"
        } ?: run {
            // Fall back to the plain address string when the address has no coordinates
            return "geo:0,0" + "?q=${address.address}"
        }
    }

    private companion object

}
