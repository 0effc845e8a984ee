/*
 * Joins the map size and map plugin interfaces into the single type that the view plugin exposes.
 */
package plugin.view

import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.MapSizePlugin

interface ViewPluginApi: MapSizePlugin, MapPlugin
