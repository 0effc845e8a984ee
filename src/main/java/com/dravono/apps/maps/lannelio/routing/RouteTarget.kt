/*
 * Identifies a routing target: either an exhibitor with its booth's external id, or a booth found
 * by an internal Int id or an external String id.
 */
package com.dravono.apps.maps.lannelio.routing

sealed class RouteTarget {
    data class Exhibitor(
        val exhibitorExternalId: String,
        val boothExternalId: String
    ) : RouteTarget()

    sealed class BoothLocator: RouteTarget() {
        data class WithInternalId(val internalId: Int): BoothLocator()
        data class WithExternalId(val externalId: String): BoothLocator()
    }
}
