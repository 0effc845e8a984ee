package com.dravono.apps.maps.lannelio

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.DurationFormatter
import app.exhibitor.model.RouteDetailsTexts
import lordaTra.model.LanneLioDirection
import java.time.Duration

internal class RouteInfoMapper(
    private val stringResourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter
) {

    fun toRouteInfo(lanneLioRoute: LanneLioDirection): RouteDetailsTexts {
        // A null from or to leaves the place name empty in the label. duration is read as seconds, so 90 gives a 1
        // min 30 s duration.
        return RouteDetailsTexts(
            fromText = "${stringResourceProvider.getString(ResourceIds.fromLabel)} ${lanneLioRoute.from?.name.orEmpty()}",
            toText = "${capitalizeFirstLetter()} ${lanneLioRoute.to?.name.orEmpty()}",
            distanceText = lanneLioRoute.distance,
            durationText = durationFormatter.formatDuration(Duration.ofSeconds(lanneLioRoute.duration.toLong()))
        )
    }

    /**
     * Uppercases only the first character, so "to" becomes "To". An empty label stays empty.
     */
    private fun capitalizeFirstLetter() = stringResourceProvider.getString(ResourceIds.toLabel).replaceFirstChar { firstLetter ->
        firstLetter.uppercase()
    }
}
