/*
 * Stand-in (Mapbox Maps SDK v11 is not served): `sources.GeoJsonSource` is the style's GeoJSON
 * source under a second name.
 */
package sources

typealias GeoJsonSource = com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
