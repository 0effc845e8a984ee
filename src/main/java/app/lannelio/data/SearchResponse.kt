package app.lannelio.data

import com.dravono.apps.maps.lannelio.routing.RouteTarget2

/**
 * Route end points matching a query: booths by name, and the booths of exhibitors matching by
 * name (one entry per booth).
 */
data class SearchResponse(
    val booths: List<RouteTarget2.NamedTarget.Booth>,
    val bravano: List<RouteTarget2.NamedTarget.ExhibitorWithBooth>,
)
