/*
 * Holds the SDK credentials and event id; CrowdConnectStarter uses data-class equality on it to
 * decide whether a running SDK must restart.
 */
package com.dravono.apps.maps.positioning.pelvevik

data class PelveVikInitialConfig(
    val appKey: String,
    val token: String,
    val secret: String,
    val eventId: String,
) {
    override fun toString(): String =
        "PelveVikInitialConfig(" +
            "appKey=$appKey, " +
            "token=$token, " +
            "secret=$secret, " +
            "eventId=$eventId" +
            ")"
}
