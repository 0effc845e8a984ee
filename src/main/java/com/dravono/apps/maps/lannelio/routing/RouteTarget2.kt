/*
 * Describes what a route can point to. It is either a named target that exposes a displayName, or
 * the user's own location, which carries no data.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class RouteTarget2 {

    sealed class NamedTarget : RouteTarget2() {
        abstract val displayName: String

        data class Booth(val boothId: Int, val boothName: String) : NamedTarget() {
            override val displayName: String
                get() = boothName
        }

        data class ExhibitorWithBooth(
            val exhibitorId: Int,
            val exhibitorName: String,
            val boothId: Int,
            val boothName: String
        ) : NamedTarget() {
            /**
             * This returns boothName rather than exhibitorName, so both named target kinds display
             * the booth.
             */
            override val displayName: String
                get() = boothName
        }

    }

    data object UserLocation : RouteTarget2()
}
