/* Stand-in for the Mapbox Maps SDK v11 plugin delegates (not served): what a plugin reaches the map through. */
package com.mapbox.maps.plugin.delegates

import com.mapbox.maps.MapboxMap

/** Finds a map's plugin by id (MapView.CAMERA_PLUGIN_ID, ...). */
interface MapPluginProviderDelegate {
    fun <T> getPlugin(id: String): T?
}

interface MapDelegateProvider {
    val mapCameraManagerDelegate: MapboxMap
    val mapPluginProviderDelegate: MapPluginProviderDelegate
}
