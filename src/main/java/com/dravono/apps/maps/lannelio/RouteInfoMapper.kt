package com.dravono.apps.maps.lannelio

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.DurationFormatter
import app.exhibitor.model.RouteDetailsTexts
import lordaTra.model.l_2
import java.time.Duration

internal class RouteInfoMapper(
    private val stringResourceProvider: ResourceProvider,
    private val durationFormatter: DurationFormatter
) {

    fun toRouteInfo(lanneLioRoute: l_2): RouteDetailsTexts {
        // A null d() or e() prints as "null" in the label. c() is read as seconds, so 90 gives a 1
        // min 30 s duration.
        return RouteDetailsTexts(
            from = "${stringResourceProvider.getString(ResourceIds.fromLabel)} ${lanneLioRoute.d()?.d()}",
            to = "${capitalizeFirstLetter()} ${lanneLioRoute.e()?.d()}",
            distance = lanneLioRoute.b(),
            duration = durationFormatter.formatDuration(Duration.ofSeconds(lanneLioRoute.c().toLong()))
        )
    }

    /**
     * Uppercases only the first character, so "to" becomes "To". An empty label stays empty.
     */
    private fun capitalizeFirstLetter() = stringResourceProvider.getString(ResourceIds.toLabel).replaceFirstChar { firstLetter ->
        firstLetter.uppercase()
    }
}
