/*
 * Survey forms that can be requested; the map survey may carry its provider.
 */
package com.dravono.apps.feature.community.event.details.feedback

sealed class NpsFeedbackForm {
    data object GeneralAppSurvey : NpsFeedbackForm()
    data class MapSurvey(val mapProvider: MapProvider?) : NpsFeedbackForm()
}
