/*
 * Builds an event Address from an optional address and optional coordinates, formatting the text
 * with the injected formatter.
 */
package app.event

import com.dravono.apps.core.data.model.AddressFormatter
import app.model.Address as EventAddress2

class AddressMapper(private val addressFormatter: AddressFormatter) {

    private fun toCoordinates(latitude: Double?, longitude: Double?): Coordinates? {
        // Coordinates need both values; each is narrowed to Float and passed longitude first.
        return if (longitude != null && latitude != null) {
            val longitudeFloat: Float = longitude.toFloat()
            val latitudeFloat: Float = latitude.toFloat()
            Coordinates(longitudeFloat, latitudeFloat)
        } else {
            null
        }
    }

    fun toAddress(address: EventAddress2?, latitude: Double?, longitude: Double?): Address? {
        val a = address ?: return null
        val formattedAddress = addressFormatter.format(a)

        // A null address or blank formatted text yields null even when coordinates are present.
        if (formattedAddress.isBlank()) {
            return null
        }

        return Address(
           formattedAddress,
            toCoordinates(latitude, longitude)
        )
    }
}
