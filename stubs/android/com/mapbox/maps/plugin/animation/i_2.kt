/*
 * R8 name `com.mapbox.maps.plugin.animation.i_2`: stands for the Mapbox Maps SDK v11 camera
 * animations functions (SDK not served): j = the camera animations plugin of a map's plugin
 * provider (a MapView).
 */
package com.mapbox.maps.plugin.animation

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

object i_2 {
    @JvmStatic
    fun j(provider: MapPluginProviderDelegate): b_2 = provider.getPlugin<b_2>(MapView.CAMERA_PLUGIN_ID)!!
}
