package com.dravono.apps.feature.contacts.compose

/**
 * Callbacks for contact list interactions.
 */
data class ContactsListComponentCallbacks(
    val onUnsyncedContactClicked: () -> Unit,
    val onPendingConnectionsClicked: () -> Unit,
    val onPullToRefresh: () -> Unit,
    val onConnectClicked: (String) -> Unit,
    val onMessageClicked: (String) -> Unit,
    val onContactItemPressed: (String) -> Unit,
)
