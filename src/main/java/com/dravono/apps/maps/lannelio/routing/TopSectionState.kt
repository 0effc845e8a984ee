/*
 * Holds the from and to texts shown in the direction fields.
 */
package com.dravono.apps.maps.lannelio.routing

data class TopSectionState(
    val fromText: String,
    val toText: String,
)
