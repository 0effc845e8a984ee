/*
 * Extension helpers on PlanView check whether its view is attached, centre it on a starting
 * position, and fill an exhibitor store from the plan's data. InitialPositionParameters is first
 * converted to Coordinates, then focused.
 */
package com.dravono.apps.maps.lannelio

import location.Coordinates
import location.FloorLevel as Level
import app.lannelio.data.BasicExhibitorConverter
import app.plan.PlanView
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The factory reuses an existing map only when this returns true, that is, when its view has no
 * parent.
 */
internal fun PlanView.isViewDetached(): Boolean = view.parent == null

internal fun PlanView.setInitialPosition(initialUserPosition: InitialPositionParameters) {
    focusOnPosition(
        position = initialUserPosition.toMapPosition(),
        focus = true,
    )
}

// Loads bravano, booths and categories in parallel and hands them to the storage.
internal suspend fun PlanView.setLoadedDataOnStorage(storage: BasicExhibitorConverter): Result<Unit> =
    coroutineScope {
        // All three loads start at once, so waiting takes about as long as the slowest one.
        val bravanoAsync = async { getBravano() }
        val boothsAsync = async { getBooths() }
        val categoryAsync = async { getCategories() }
        runCatching {
            storage.store.setLoadedData(
                bravanoAsync.await().valueOrNull,
                boothsAsync.await().valueOrNull,
                categoryAsync.await().valueOrNull,
            )
        }
    }

internal fun InitialPositionParameters.toMapPosition(): Coordinates {
    return Coordinates(
        x = x,
        y = y,
        floor = z?.let { Level.ZLabel(it) },
        latitude = latitude,
        longitude = longitude,
    )
}
