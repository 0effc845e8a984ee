/*
 * Models map requests as one sealed hierarchy, so handlers can match them with `when`. The details
 * sheet builds Booth and Exhibitor values when items are tapped.
 */
package com.dravono.apps.maps.lannelio

import geo.Coordinates

sealed class MapAction {
    sealed class ExhibitorOrBoothAction : MapAction() {
        /**
         * `externalId` defaults to null, so a booth can be named without an id. Exhibitor must
         * pass one explicitly, even if null.
         */
        data class Booth(val name: String, val externalId: String? = null) : ExhibitorOrBoothAction()

        data class Exhibitor(val name: String, val externalId: String?) : ExhibitorOrBoothAction()
    }

    sealed class RouteAction : MapAction() {
        data class UserLocationToBooth(val fromLocation: Coordinates, val toBoothName: String) :
            RouteAction()

        /**
         * Route between the [fromBoothName] and [toBoothName] booths.
         */
        data class BoothToBooth(val fromBoothName: String, val toBoothName: String) : RouteAction()

        data class BoothToUserLocation(val fromBoothName: String, val toLocation: Coordinates) : RouteAction()
    }

    data object Clear : MapAction()

    data class FocusCategory(val nameOrSlug: String) : MapAction()

    data object FitToBounds : MapAction()
}
