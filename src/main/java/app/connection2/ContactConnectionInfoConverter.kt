/*
 * Maps a Connection fragment to ConnectionInfo. It defaults a missing scan flag and reduces the
 * optional community and event to at most one context.
 */
package app.connection2

import com.dravono.apps.android.coreapi.fragment.Connection

class ContactConnectionInfoConverter {

    // An event context takes precedence over a community context.
    private fun createContext(
        community: Connection.Community?,
        event: Connection.Event?
    ): ConnectionContext? =
        when {
            // If both are set, the result is Event(event.id, event.title) and the community is
            // discarded.
            event != null -> ConnectionContext.Event(event.id, event.title)
            community != null -> ConnectionContext.Community(community.id, community.name)
            else -> null
        }

    /**
     * An unknown scan state (null isScanned) becomes false. The note and rating pass through
     * unchanged.
     */
    fun convert(connection: Connection): ConnectionInfo =
        ConnectionInfo(
            connection.createdAt,
            connection.isScanned ?: false,
            connection.note,
            connection.rating,
            createContext(connection.community, connection.event)
        )
}
