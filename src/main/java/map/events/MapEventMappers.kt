/*
 * Converts map SDK event objects into this code's own event models, each with a start and an end
 * time. Events that carry a single timestamp use it for both tsStart and tsEnd. Events that carry
 * a time interval map its begin to tsStart and its end to tsEnd. SDK enum values are mapped to
 * local enums by name with valueOf, and canonical tile IDs are mapped to TileId.
 */
package map.events

import com.mapbox.maps.CameraChanged
import com.mapbox.maps.CanonicalTileID
import com.mapbox.maps.MapIdle
import com.mapbox.maps.MapLoaded
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.RenderFrameFinished
import com.mapbox.maps.RenderFrameStarted
import com.mapbox.maps.SourceAdded
import com.mapbox.maps.SourceDataLoaded
import com.mapbox.maps.SourceRemoved
import com.mapbox.maps.StyleDataLoaded
import com.mapbox.maps.StyleImageMissing
import com.mapbox.maps.StyleImageRemoveUnused
import com.mapbox.maps.StyleLoaded
import m60.e_2
import map.events.model.CameraChangedEvent
import map.events.model.MapIdleEvent
import map.events.model.MapLoadedEvent
import map.events.model.MapLoadingErrorEvent
import map.events.model.RenderFrameFinishedEvent
import map.events.model.RenderFrameStartedEvent
import map.events.model.SourceAddedEvent
import map.events.model.SourceDataLoadedEvent
import map.events.model.SourceRemovedEvent
import map.events.model.StyleDataLoadedEvent
import map.events.model.StyleImageMissingEvent
import map.events.model.StyleImageRemoveUnusedEvent
import map.events.model.StyleLoadedEvent
import map.events.types.MapLoadingErrorType
import map.events.types.RenderMode
import map.events.types.SourceDataType
import map.events.types.StyleDataType
import map.events.types.TileId

/**
 * A camera change carries one timestamp, so the event has zero length: tsStart equals tsEnd.
 */
@e_2
fun CameraChanged.toCameraChanged(): CameraChangedEvent {
    return CameraChangedEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time
    )
}

@e_2
fun MapIdle.toMapIdle(): MapIdleEvent {
    return MapIdleEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time
    )
}

/**
 * Uses the SDK's time interval, so tsEnd minus tsStart is the interval's length; for example, a
 * begin of 1000 and an end of 1250 give 250.
 */
@e_2
fun MapLoaded.toMapLoaded(): MapLoadedEvent {
    return MapLoadedEvent(
        tsStart = timeInterval.begin.time,
        tsEnd = timeInterval.end.time
    )
}

/**
 * valueOf throws IllegalArgumentException when the SDK type's name has no MapLoadingErrorType
 * constant of the same name. A null tileId stays null.
 */
@e_2
fun MapLoadingError.toMapLoadingError(): MapLoadingErrorEvent {
    return MapLoadingErrorEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time,
        eventType = MapLoadingErrorType.valueOf(type.name),
        message = message,
        sourceId = sourceId,
        tileId = tileId?.toCanonicalTileId()
    )
}

/**
 * The render mode is matched by name in the same way, while needsRepaint and placementChanged are
 * copied unchanged.
 */
@e_2
fun RenderFrameFinished.toRenderFrameFinished(): RenderFrameFinishedEvent {
    return RenderFrameFinishedEvent(
        tsStart = timeInterval.begin.time,
        tsEnd = timeInterval.end.time,
        renderMode = RenderMode.valueOf(renderMode.name),
        needsRepaint = needsRepaint,
        placementChanged = placementChanged
    )
}

@e_2
fun RenderFrameStarted.toRenderFrameStarted(): RenderFrameStartedEvent {
    return RenderFrameStartedEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time
    )
}

@e_2
fun SourceAdded.toSourceAdded(): SourceAddedEvent {
    return SourceAddedEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time,
        sourceId = sourceId
    )
}

/**
 * The data type and the tile follow the same name lookup and null rule as the loading error
 * mapper, and loaded is copied unchanged.
 */
@e_2
fun SourceDataLoaded.toSourceDataLoaded(): SourceDataLoadedEvent {
    return SourceDataLoadedEvent(
        tsStart = timeInterval.begin.time,
        tsEnd = timeInterval.end.time,
        sourceId = sourceId,
        dataType = SourceDataType.valueOf(type.name),
        loaded = loaded,
        tileId = tileId?.toCanonicalTileId()
    )
}

@e_2
fun SourceRemoved.toSourceRemoved(): SourceRemovedEvent {
    return SourceRemovedEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time,
        sourceId = sourceId
    )
}

/**
 * The style data type is matched by name, and the interval bounds become the start and end.
 */
@e_2
fun StyleDataLoaded.toStyleDataLoaded(): StyleDataLoadedEvent {
    return StyleDataLoadedEvent(
        tsStart = timeInterval.begin.time,
        tsEnd = timeInterval.end.time,
        dataType = StyleDataType.valueOf(type.name)
    )
}

/**
 * Besides the timestamp, missing-image and unused-image events keep only the image id.
 */
@e_2
fun StyleImageMissing.toStyleImageMissing(): StyleImageMissingEvent {
    return StyleImageMissingEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time,
        imageId = imageId
    )
}

@e_2
fun StyleImageRemoveUnused.toStyleImageRemoveUnused(): StyleImageRemoveUnusedEvent {
    return StyleImageRemoveUnusedEvent(
        tsStart = timestamp.time,
        tsEnd = timestamp.time,
        imageId = imageId
    )
}

@e_2
fun StyleLoaded.toStyleLoaded(): StyleLoadedEvent {
    return StyleLoadedEvent(
        tsStart = timeInterval.begin.time,
        tsEnd = timeInterval.end.time
    )
}

/**
 * Passes z, x and y in that order, so TileId's parameters must follow the same order.
 */
@e_2
fun CanonicalTileID.toCanonicalTileId(): TileId {
    return TileId(z, x, y)
}
