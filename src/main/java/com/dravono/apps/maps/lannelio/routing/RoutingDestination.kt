/*
 * Two routing destination shapes: a plain booth, and an exhibitor's booth, each carrying its ids
 * and display names.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class RoutingDestination {
    data class Booth(
        val name: String,
        val boothId: Int,
        val boothName: String,
    ) : RoutingDestination()
    data class ExhibitorWithBooth(
        val exhibitorId: Int,
        val name: String,
        val boothId: Int,
        val boothName: String,
    ) : RoutingDestination()
}
