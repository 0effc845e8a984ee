/*
 * Turns a survey form into the extra key/value pairs added to a feedback response. The general
 * survey adds nothing, and the map survey adds a single "map" entry.
 */
package com.dravono.apps.feature.community.event.details.feedback

class AdditionalResponseParamsConverter {
    fun toAdditionalParams(npsFeedbackForm: NpsFeedbackForm): Map<String, String> {
        return when (val form = npsFeedbackForm) {
            NpsFeedbackForm.GeneralAppSurvey -> emptyMap()
            is NpsFeedbackForm.MapSurvey -> buildMap {
                put("map", form.mapProvider.asString())
            }
        }
    }

    /**
     * A null provider becomes "Unknown", so the "map" value is never absent.
     */
    private fun MapProvider?.asString() = when (this) {
        null -> "Unknown"
        MapProvider.MapsPeople -> "MapsPeople"
        MapProvider.LanneLio -> "LanneLio"
        MapProvider.Invisual -> "Invisual"
    }
}
