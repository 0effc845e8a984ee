/*
 * Turns a computed route and its two endpoints into the four display strings of RouteDetailsTexts,
 * using localized labels and a duration formatter.
 */
package com.dravono.apps.maps

import app.exhibitor.model.RouteDetailsTexts
import com.quadarix.core.MPRoute
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.DurationFormatter
import directions.PointWithName
import java.time.Duration

class RouteInfoBuilder(
    private val stringResourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter
) {
    fun createRouteInfo(
        fromLocation: PointWithName,
        toLocation: PointWithName,
        route: MPRoute
    ): RouteDetailsTexts {
        val fromText = "${stringResourceProvider.getString(ResourceIds.FROM_LABEL)} ${fromLocation.name}"
        // Only the to-label gets its first character upper-cased. The from-label is used exactly
        // as returned.
        val toText = "${stringResourceProvider.getString(ResourceIds.TO_LABEL).replaceFirstChar {
            it.uppercase()
        }} ${toLocation.name}"
        val distanceText = "${route.distance} ${stringResourceProvider.getString(ResourceIds.DISTANCE_UNIT)}"
        // route.duration is read as seconds, so 90 becomes a 1.5-minute Duration before
        // formatting.
        val durationText = durationFormatter.formatDuration(Duration.ofSeconds(route.duration))
        return RouteDetailsTexts(fromText, toText, distanceText, durationText)
    }
}
