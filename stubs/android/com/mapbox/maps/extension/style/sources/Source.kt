/*
 * Stand-in for the style source base and source functions of the Mapbox Maps SDK v11 (not
 * served): sources are kept in the style by id so the code can find and update them.
 */
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleManager

abstract class Source(val sourceId: String) {
    /** The source type as in style JSON ("geojson", ...). */
    abstract val type: String
}

fun MapboxStyleManager.addSource(source: Source) {
    val error = insertSource(source)
    if (error != null) MapboxLogger.logW("StyleSourcePlugin", "Add source failed: $error")
}

fun MapboxStyleManager.getSource(sourceId: String): Source? = sourceById(sourceId)

inline fun <reified T : Source> MapboxStyleManager.getSourceAs(sourceId: String): T? {
    val source = getSource(sourceId)
    if (source !is T) {
        MapboxLogger.logW("StyleSourcePlugin", "Given sourceId = $sourceId is not requested type in getSourceAs.")
        return null
    }
    return source
}
