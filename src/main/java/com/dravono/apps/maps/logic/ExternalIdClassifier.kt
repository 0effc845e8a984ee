/*
 * Decides whether an external id refers to an exhibitor or a location by Base64-decoding it and
 * checking the prefix of the decoded text.
 */
package com.dravono.apps.maps.logic

class ExternalIdClassifier(private val decoder: Base64Decoder) {

    fun classify(externalId: String?): ResolvedEntityId? {
        if (externalId == null) return null

        // The decoded external id starts with a prefix naming its type
        val decodedId: String = decoder.decode(externalId) ?: return null

        return when {
            // The exhibitor prefix is checked first, and the returned id is the original encoded
            // value, not the decoded text; null, undecodable or unrecognised ids give null.
            isExhibitorId(decodedId) -> ResolvedEntityId.ExhibitorEntityId(externalId)
            hasLocationPrefix(decodedId) -> ResolvedEntityId.LocationEntityId(externalId)
            else -> null
        }
    }

    private fun isExhibitorId(decodedId: String) = decodedId.startsWith(EXHIBITOR_PREFIX)

    private fun hasLocationPrefix(decodedId: String) = locationPrefixes.any { decodedId.startsWith(it) }

    private companion object {

        const val EXHIBITOR_PREFIX = "Exhibitor_"
        const val MEETING_PLACE_PREFIX = "MeetingPlace_"
        const val LOCATION_PREFIX = "Location_"

        val locationPrefixes = listOf(
            MEETING_PLACE_PREFIX,
            LOCATION_PREFIX,
        )
    }
}
