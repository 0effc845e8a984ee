/*
 * Turns the repository's settings check into a LocationSettingsResult instead of an exception, so
 * callers branch on Success, RecoverableError or Unavailable.
 */
package com.dravono.apps.maps.positioning

import com.google.android.gms.common.api.ResolvableApiException

class LocationSettingsCheckUseCase(private val locationSettingsRepository: LocationSettingsRepository) {

    suspend fun getCurrentLocationSettingsStatus(): LocationSettingsResult {
        return try {
            val response = locationSettingsRepository.getCurrentLocationSettingsStatus()
            LocationSettingsResult.Success(response)
        } catch (e: ResolvableApiException) {
            LocationSettingsResult.RecoverableError(e.resolution)
        } catch (e: Throwable) {
            LocationSettingsResult.Unavailable
        }
    }
}
