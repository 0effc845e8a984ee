/*
 * Lets a map control's helpers read its floor and location selection listeners, and add or remove
 * camera listeners. Through it they also pass on location updates and the end of data loading,
 * with a nullable error.
 */
package com.quadarix.core

import com.quadarix.core.errors.MIError
import com.quadarix.core.models.MPCameraEventListener

/** A map control's listeners as its parts reach them. */
interface ListenerCallbacks {
    val onFloorSelectedListener: OnFloorSelectedListener?
    val onLocationSelectedListener: OnLocationSelectedListener?

    fun setOnWillUpdateLocationsOnMap(l: OnWillUpdateLocationsOnMap?)

    /**
     * Listeners are added and removed by reference, so removal needs the same object that was
     * added.
     */
    fun addOnCameraEventListener(onCameraEventListener: MPCameraEventListener)

    fun removeOnCameraEventListener(onCameraEventListener: MPCameraEventListener)

    fun notifyUpdatedLocationsForChanges(locations: List<*>)

    fun notifyChangedLocations(locations: List<*>)

    fun invokeLoadingDataReadyCallback(error: MIError?)
}
