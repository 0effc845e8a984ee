/*
 * R8 name `com.mapbox.maps.plugin.gestures.g_2`: stands for the Mapbox Maps SDK v11 gestures
 * functions (SDK not served; see Gestures.kt): b adds and g removes a move listener of a map.
 */
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapboxMap

object g_2 {
    @JvmStatic
    fun b(map: MapboxMap, listener: OnMoveListener) = map.mapView.gestures.addOnMoveListener(listener)

    @JvmStatic
    fun g(map: MapboxMap, listener: OnMoveListener) = map.mapView.gestures.removeOnMoveListener(listener)
}
