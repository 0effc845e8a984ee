/* Stand-in for Mapbox Maps SDK v11 layer property values (not served): each keeps its style JSON value. */
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility(val value: String) {
    VISIBLE("visible"), NONE("none");

    companion object {
        fun fromValue(value: String): Visibility? = entries.firstOrNull { it.value == value }
    }
}

enum class LineCap(val value: String) { BUTT("butt"), ROUND("round"), SQUARE("square") }

enum class LineJoin(val value: String) { BEVEL("bevel"), ROUND("round"), MITER("miter") }
