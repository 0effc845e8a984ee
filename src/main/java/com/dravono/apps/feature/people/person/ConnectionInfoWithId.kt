/*
 * Bundles a connection id with its connection info and its qualification events state.
 */
package com.dravono.apps.feature.people.person

import app.connection2.ConnectionInfo

data class ConnectionInfoWithId(
    val connectionId: String,
    val connectionInfo: ConnectionInfo,
    val eventsForQualificationState: EventsUiState,
)
