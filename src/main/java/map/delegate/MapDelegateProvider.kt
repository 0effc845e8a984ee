/*
 * Stands for the Mapbox plugin delegates under the names map.camera's files use: a provider is
 * Mapbox's MapDelegateProvider, its pluginProvider the map's plugin provider, its mapDelegate the
 * map itself (MapDelegate = MapboxMap).
 */
package map.delegate

import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.delegates.MapPluginProviderDelegate

typealias MapDelegate = MapboxMap

interface MapDelegateProvider : com.mapbox.maps.plugin.delegates.MapDelegateProvider {
    val pluginProvider: MapPluginProviderDelegate get() = mapPluginProviderDelegate
    val mapDelegate: MapDelegate get() = mapCameraManagerDelegate
}
