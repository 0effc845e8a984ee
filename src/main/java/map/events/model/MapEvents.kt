/*
 * Written from map.events.MapEventMappers: the app's map events, each a time interval in epoch
 * milliseconds (a point event has tsStart == tsEnd) with the fields the mappers fill.
 */
package map.events.model

import map.events.types.MapLoadingErrorType
import map.events.types.RenderMode
import map.events.types.SourceDataType
import map.events.types.StyleDataType
import map.events.types.TileId

/**
 * Like the other interval-only events here, it holds nothing but tsStart and tsEnd, and as a data
 * class it compares equal by both timestamps.
 */
data class CameraChangedEvent(val tsStart: Long, val tsEnd: Long)

data class MapIdleEvent(val tsStart: Long, val tsEnd: Long)

data class MapLoadedEvent(val tsStart: Long, val tsEnd: Long)

/**
 * eventType tells which kind of resource failed to load. sourceId and tileId are nullable, while
 * message is always present.
 */
data class MapLoadingErrorEvent(
    val tsStart: Long,
    val tsEnd: Long,
    val eventType: MapLoadingErrorType,
    val message: String,
    val sourceId: String?,
    val tileId: TileId?,
)

/**
 * renderMode tells whether the frame was drawn partially or fully. The two flags report whether
 * another repaint is needed and whether symbol placement changed.
 */
data class RenderFrameFinishedEvent(
    val tsStart: Long,
    val tsEnd: Long,
    val renderMode: RenderMode,
    val needsRepaint: Boolean,
    val placementChanged: Boolean,
)

data class RenderFrameStartedEvent(val tsStart: Long, val tsEnd: Long)

data class SourceAddedEvent(val tsStart: Long, val tsEnd: Long, val sourceId: String)

/**
 * loaded is nullable, so it can be absent as well as true or false. tileId may also be null.
 */
data class SourceDataLoadedEvent(
    val tsStart: Long,
    val tsEnd: Long,
    val sourceId: String,
    val dataType: SourceDataType,
    val loaded: Boolean?,
    val tileId: TileId?,
)

data class SourceRemovedEvent(val tsStart: Long, val tsEnd: Long, val sourceId: String)

/**
 * dataType tells which part of the style finished loading: the style itself, its sprite or its
 * sources.
 */
data class StyleDataLoadedEvent(val tsStart: Long, val tsEnd: Long, val dataType: StyleDataType)

/**
 * imageId names the image the style asked for and could not find.
 */
data class StyleImageMissingEvent(val tsStart: Long, val tsEnd: Long, val imageId: String)

data class StyleImageRemoveUnusedEvent(val tsStart: Long, val tsEnd: Long, val imageId: String)

data class StyleLoadedEvent(val tsStart: Long, val tsEnd: Long)
