package qualification

import app.connection2.ConnectionInfo
import app.connection2.PublicPersonBaseData

/** The basic data of a connection that a qualification form shows: the person and the connection's note and rating. */
data class ConnectionBasicData(
    val personBase: PublicPersonBaseData,
    val connectionInfo: ConnectionInfo,
)
