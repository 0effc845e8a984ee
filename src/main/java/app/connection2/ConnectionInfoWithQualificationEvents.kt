/*
 * Pairs a connection's info with the basic data of its qualification events.
 */
package app.connection2

import app.event.BasicEventData

data class ConnectionInfoWithQualificationEvents(
    val info: ConnectionInfo,
    val eventsForQualification: List<BasicEventData>
)
