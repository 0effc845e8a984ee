/*
 * Stand-in for the Mapbox Maps SDK v11 map plugin interface (not served): onDelegateProvider
 * receives the map's delegates, cleanup cleans up.
 */
package com.mapbox.maps.plugin

import com.mapbox.maps.plugin.delegates.MapDelegateProvider

interface MapPlugin {
    fun onDelegateProvider(delegateProvider: MapDelegateProvider)

    fun cleanup()
}
