/*
 * R8 name `com.mapbox.maps.plugin.m_2`: stands for the Mapbox Maps SDK v11 map plugin interface
 * (SDK not served): k = receives the map's delegates, b = cleans up.
 */
package com.mapbox.maps.plugin

import com.mapbox.maps.plugin.delegates.MapDelegateProvider

interface m_2 {
    fun k(delegateProvider: MapDelegateProvider)

    fun b()
}
