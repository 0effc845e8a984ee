/* Stand-in for the Mapbox Maps SDK v11 logo plugin (not served): the logo's margins on the map, in pixels. */
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin {
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
}

val MapView.logo: LogoPlugin
    get() = getPlugin<LogoPlugin>(MapView.LOGO_PLUGIN_ID)!!
