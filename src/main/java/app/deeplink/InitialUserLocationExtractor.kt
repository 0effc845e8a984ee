/*
 * Parses a comma-separated location string into an InitialPosition. The first two fields are
 * required doubles, the third is optional text, and the fourth and fifth are optional doubles;
 * blank fields or a literal "null" in any case count as absent.
 */
package app.deeplink

import app.maps2.InitialPosition

class InitialUserLocationExtractor {
    fun extract(initialUserLocation: String?): InitialPosition? {
        if (initialUserLocation.isNullOrBlank()) return null
        // For example, "48.8,2.3,Hall A,,2" gives lat 48.8, lng 2.3, info "Hall A", delay null
        // (empty field) and scale 2.0. Fields past the fifth are ignored.
        val parameters = initialUserLocation.split(",")
        if (parameters.size < 2) {
            return null
        }

        return parseLocation(parameters)
    }

    private fun parseLocation(parameters: List<String>): InitialPosition? {
        // If either coordinate is missing or unparsable, the whole string is rejected, not just
        // that field.
        val lat = parseDouble(parameters[0]) ?: return null
        val lng = parseDouble(parameters[1]) ?: return null
        val info = parseText(parameters.getOrNull(2))
        val delay = parameters.getOrNull(3)?.let(::parseDouble)
        val scale = parameters.getOrNull(4)?.let(::parseDouble)
        return InitialPosition(lat, lng, info, delay, scale)
    }

    private fun parseText(text: String?): String? {
        if (text.isNullOrBlank()) return null
        return if (text.equals("null", ignoreCase = true)) null else text
    }

    private fun parseDouble(text: String?): Double? {
        if (text.isNullOrBlank()) return null
        return if (text.equals("null", ignoreCase = true)) null else text.toDoubleOrNull()
    }
}
