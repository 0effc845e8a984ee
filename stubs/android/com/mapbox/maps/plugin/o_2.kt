/* R8 name `com.mapbox.maps.plugin.o_2`: stands for the Mapbox Maps SDK v11 map size plugin interface (SDK not served). */
package com.mapbox.maps.plugin

interface o_2 {
    fun onSizeChanged(width: Int, height: Int)
}
