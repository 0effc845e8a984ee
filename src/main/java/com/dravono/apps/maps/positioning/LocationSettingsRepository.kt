/*
 * Asks Google Play services whether the device's location settings satisfy a high-accuracy
 * location request, and suspends until the check finishes. A failed check comes out as the
 * exception thrown by await.
 */
package com.dravono.apps.maps.positioning

import android.content.Context
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import kotlinx.coroutines.tasks.await

class LocationSettingsRepository(private val applicationContext: Context) {

    suspend fun getCurrentLocationSettingsStatus(): LocationSettingsResponse {
        // The intervals are in milliseconds: updates are wanted every 5000 ms and never faster
        // than every 3000 ms.
        val locationRequest = LocationRequest.Builder(5000)
            .setMinUpdateIntervalMillis(3000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .build()

        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)
            .build()

        val client = LocationServices.getSettingsClient(applicationContext)
        return client
            .checkLocationSettings(locationSettingsRequest)
            .await()
    }

    private companion object
}
