/*
 * R8 names of the Mapbox Maps SDK v11 (its stand-in under stubs/android) that `plugin.view.ViewPluginImpl`
 * uses: `c_2` the map's delegate provider a plugin is handed, `c_2.f()` its map delegate (`b_2`, the map).
 */
package nm

typealias b_2 = com.mapbox.maps.MapboxMap

typealias c_2 = com.mapbox.maps.plugin.delegates.MapDelegateProvider

fun c_2.f(): b_2 = mapCameraManagerDelegate
