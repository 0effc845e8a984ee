/*
 * Chooses the label and icon shown for a person's connection status, or no label.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.CommonStrings
import bookmarks.BookmarkResources
import connections.ConnectionLabel
import app.connection2.UserDetails
import connections.ConnectionState

class ConnectionLabelGenerator {

    /**
     * The branches are checked in order, so a two-way connection wins over any request flags, and
     * a received request wins over a sent one.
     */
    fun generateLabel(userDetails: UserDetails?): ConnectionLabel? = when {
        userDetails == null -> null
        // A two-way connection where isUser is false gets the common connected label, and
        // otherwise the next branch uses the user-specific resources.
        userDetails.connectionStatus == ConnectionState.CONNECTED_TWO_WAY && !userDetails.isUser ->
            ConnectionLabel(labelRes = CommonStrings.connection_label_connected, iconRes = BookmarkResources.ic_connected)

        userDetails.connectionStatus == ConnectionState.CONNECTED_TWO_WAY ->
            ConnectionLabel(labelRes = ResourceIds.connection_label_connected_user, iconRes = BookmarkResources.ic_connected_user)

        userDetails.hasReceivedRequest ->
            ConnectionLabel(labelRes = ResourceIds.connection_label_request_received, iconRes = BookmarkResources.ic_request_received)

        userDetails.hasSentRequest ->
            ConnectionLabel(labelRes = ResourceIds.connection_label_request_sent, iconRes = BookmarkResources.ic_request_sent)

        else -> null
    }
}
