/* Stand-in for the Mapbox Maps SDK v11 attribution plugin (not served): the attribution's margins on the map, in pixels. */
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin {
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
}

val MapView.attribution: AttributionPlugin
    get() = getPlugin<AttributionPlugin>(MapView.ATTRIBUTION_PLUGIN_ID)!!
