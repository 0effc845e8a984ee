/*
 * Screen snapshot: a loading flag and the ordered items to show.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import kotlinx.collections.immutable.ImmutableList

internal data class PendingConnectionsViewState(
    val isLoading: Boolean,
    val people: ImmutableList<PendingConnectionItem>,
)
