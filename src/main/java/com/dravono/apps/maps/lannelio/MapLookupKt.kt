/*
 * Finds the first map entry whose source is the given key and converts it to a `PlanView` via the
 * `PlanSdk` config. Returns null when nothing matches.
 */
package com.dravono.apps.maps.lannelio

import mapdata.MapEntry
import mapdata.MapsContainer
import app.fplan.model.LanneLioLink
import app.plan.PlanSdk
import app.plan.PlanView

fun MapsContainer.findMapByKey(mapKey: String): PlanView? {
    return entries
        .find { entry -> entry.matchesMapKey(lanneLioMapKey = mapKey) }
        ?.let { mapEntry -> PlanSdk.config.convert(mapEntry) }
}

private fun MapEntry.matchesMapKey(lanneLioMapKey: String): Boolean {
    // Only `ExpoKey` sources can match. Downloaded plans never match a key.
    return when (source) {
        is LanneLioLink.ExpoKey -> source == LanneLioLink.ExpoKey(lanneLioMapKey)
        is LanneLioLink.DownloadedPlanInfo -> false
    }
}
