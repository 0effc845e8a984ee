/*
 * Outcome of a location settings check: the settings response, a PendingIntent that can resolve
 * the problem, or no usable answer.
 */
package com.dravono.apps.maps.positioning

import android.app.PendingIntent
import com.google.android.gms.location.LocationSettingsResponse

sealed class LocationSettingsResult {
    data class Success(val response: LocationSettingsResponse) : LocationSettingsResult()
    data class RecoverableError(val resolution: PendingIntent) : LocationSettingsResult()
    object Unavailable : LocationSettingsResult()
}
