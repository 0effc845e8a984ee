/* Stand-in for the Mapbox Maps SDK v11 view annotation builder function (not served): the geometry the view is pinned to. */
package com.mapbox.maps.viewannotation

import com.mapbox.geojson.Geometry
import com.mapbox.maps.ViewAnnotationOptions

fun ViewAnnotationOptions.Builder.geometry(geometry: Geometry): ViewAnnotationOptions.Builder = annotatedGeometry(geometry)
