/* Stand-in for the Mapbox Maps SDK v11 map size plugin interface (not served). */
package com.mapbox.maps.plugin

interface MapSizePlugin {
    fun onSizeChanged(width: Int, height: Int)
}
