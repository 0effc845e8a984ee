package com.dravono.apps.maps.lannelio

import maplocation.Coordinates

/**
 * What the plan is asked to show next: a booth or exhibitor, a route, a category, the whole plan,
 * the bookmarked exhibitors, or nothing (clear).
 */
sealed class FocusedElement {
    sealed class ExhibitorOrBoothAction : FocusedElement() {
        data class BoothAction(val name: String, val externalId: String? = null) : ExhibitorOrBoothAction()

        data class ExhibitorAction(val name: String, val externalId: String?) : ExhibitorOrBoothAction()
    }

    /** A route between two booths, or between a booth and the user's position. */
    sealed class Route : FocusedElement() {
        data class BoothLocation(val boothNameA: String, val boothNameB: String) : Route()

        data class BoothToUser(val boothName: String, val userLocation: Coordinates) : Route()

        data class UserToBooth(val boothName: String, val userLocation: Coordinates) : Route()
    }

    data class FocusCategoryAction(val nameOrSlug: String) : FocusedElement()

    data object FitToBoundsAction : FocusedElement()

    data object ClearAction : FocusedElement()

    data object BookmarksAction : FocusedElement()
}
