/*
 * Stand-in for the map event types of the Mapbox Maps SDK v11 (not served): the payloads the map
 * hands to its subscribers. The stand-in map emits CameraChanged; the others are the types the
 * code maps to its own events.
 */
package com.mapbox.maps

import java.util.Date

data class EventTimeInterval(val begin: Date, val end: Date)

data class CanonicalTileID(val z: Int, val x: Int, val y: Int)

enum class MapLoadingErrorType { STYLE, SPRITE, SOURCE, TILE, GLYPHS }

enum class RenderModeType { PARTIAL, FULL }

enum class SourceDataLoadedType { METADATA, TILE }

enum class StyleDataLoadedType { STYLE, SPRITE, SOURCES }

data class CameraChanged(val cameraState: CameraState, val timestamp: Date)

data class MapIdle(val timestamp: Date)

data class MapLoaded(val timeInterval: EventTimeInterval)

data class MapLoadingError(
    val type: MapLoadingErrorType,
    val message: String,
    val sourceId: String?,
    val tileId: CanonicalTileID?,
    val timestamp: Date,
)

data class RenderFrameStarted(val timestamp: Date)

data class RenderFrameFinished(
    val renderMode: RenderModeType,
    val needsRepaint: Boolean,
    val placementChanged: Boolean,
    val timeInterval: EventTimeInterval,
)

data class SourceAdded(val sourceId: String, val timestamp: Date)

data class SourceRemoved(val sourceId: String, val timestamp: Date)

data class SourceDataLoaded(
    val sourceId: String,
    val type: SourceDataLoadedType,
    val loaded: Boolean?,
    val tileId: CanonicalTileID?,
    val timeInterval: EventTimeInterval,
)

data class StyleLoaded(val timeInterval: EventTimeInterval)

data class StyleDataLoaded(val type: StyleDataLoadedType, val timeInterval: EventTimeInterval)

data class StyleImageMissing(val imageId: String, val timestamp: Date)

data class StyleImageRemoveUnused(val imageId: String, val timestamp: Date)

fun interface CameraChangedCallback {
    fun run(cameraChanged: CameraChanged)
}
