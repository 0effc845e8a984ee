/*
 * Renders a flat list of date headers and pending connections as a full-screen lazy list.
 * PendingConnectionsComponent passes the list to populateList, which turns each header into a
 * sticky header and each connection into a clickable row, then appends a bottom spacer. A row
 * click passes the item's person id to onClick.
 */
package com.dravono.apps.feature.contacts.pendingconnections

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionItem.Connection
import com.dravono.apps.feature.contacts.pendingconnections.PendingConnectionItem.Header
import app.ui.header.HeaderView
import kotlinx.collections.immutable.ImmutableList
import lazylist.navigationBarsSpacer as listBottomSpacer

@Composable
fun PendingConnectionsComponent(people: ImmutableList<PendingConnectionItem>, onClick: (userId: String) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = {
            populateList(
                people = people,
                onClick = { userId -> onClick(userId) },
            )
        },
    )
}

private fun LazyListScope.populateList(people: ImmutableList<PendingConnectionItem>, onClick: (String) -> Unit) {
    people.forEachIndexed { index, pendingItem ->
        when (pendingItem) {
            is Header -> stickyHeader(key = pendingItem.requestDate) {
                HeaderView(text = pendingItem.requestDate, trailingContent = null)
            }

            is Connection -> {
                // A divider is drawn only when a next entry exists and is not a header, so the
                // last row of each date group and of the whole list gets none. Example: [Header,
                // A, B, Header, C] gives A a divider and B and C none.
                val isFollowedByPerson = people.isPersonItemAt(index + 1)
                // Rows are keyed by person id and headers by their date text, so both must be
                // unique across the list for the lazy list keys.
                item(key = pendingItem.person.id) {
                    PendingConnection(
                        person = pendingItem.person.data,
                        statusInfo = pendingItem.person.status,
                        showDivider = isFollowedByPerson,
                        modifier = Modifier.animateItem(),
                        onClick = { onClick(pendingItem.person.id) },
                    )
                }
            }
        }
    }
    listBottomSpacer()
}

private fun List<PendingConnectionItem>.isPersonItemAt(index: Int) =
    size > index && this[index] !is Header
