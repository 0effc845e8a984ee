package com.quadarix.mapbox.internal

//
// MapRenderer style image helpers
//
internal fun MapRenderer.removeStyleImage(label: String) =
    mapView.style?.removeStyleImage(label)
