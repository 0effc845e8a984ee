/*
 * Lists the map's sub screens: a panel for search or for picking directions to a route target, or
 * routing with its details texts.
 */
package com.dravono.apps.maps.lannelio

import app.exhibitor.model.RouteDetailsTexts
import com.dravono.apps.maps.lannelio.routing.RouteTarget

sealed class SubScreen {
    sealed class Panel : SubScreen() {
        data object Search : Panel()

        data class DirectionsPicker(
            val destination: RouteTarget,
        ) : Panel()
    }

    data class Routing(
        val directionsDetails: RouteDetailsTexts,
    ) : SubScreen()
}
