/*
 * Pairs a search field's text with its optional resolved RouteTarget2 location.
 */
package com.dravono.apps.maps.lannelio.routing

data class LocationAndText(
    val text: String = "",
    val location: RouteTarget2? = null,
)
