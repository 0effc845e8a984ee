/*
 * Builds a ConnectionInfo from an event person's basic connection fragment by copying its fields
 * in order and attaching whatever context the caller supplies, which may be null.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.EventPersonBasicConnectionInfo

class BasicConnectionInfoConverter {
    fun convert(
        basicConnectionInfo: EventPersonBasicConnectionInfo,
        connectionContext: ConnectionContext?
    ): ConnectionInfo =
        ConnectionInfo(
            basicConnectionInfo.connectedAt,
            basicConnectionInfo.isScanned,
            basicConnectionInfo.note,
            basicConnectionInfo.rating,
            connectionContext
        )
}
