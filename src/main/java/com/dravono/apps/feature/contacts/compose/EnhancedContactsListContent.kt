/*
 * Renders an ordered list of ContactListItem values as a LazyColumn, emitting one lazy item or
 * sticky header per element in list order. Group headers become sticky headers and entries become
 * rows keyed by id, so ids must be unique across both kinds. Each entry's separator depends on the
 * element that follows it, and clicks go straight to the given callbacks. An end spacer always
 * follows the last element.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.contacts.model.ContactEntry
import app.contacts.model.ContactGroupHeader
import com.dravono.apps.feature.contacts.pendingconnections.NoConnectionsComponent

import app.theme.AppTheme

import app.ui.header.HeaderView

import kotlinx.collections.immutable.ImmutableList

@Composable
fun EnhancedContactsListContent(
    contactList: ImmutableList<ContactListItem>,
    listState: LazyListState,
    callbacks: ContactsListComponentCallbacks
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.background),
        state = listState,
        content = {

            contactList.forEachIndexed { index, item ->
                when(item) {
                    // No key is given here, so this item, like the other fixed sections, gets a
                    // position-based key from LazyColumn.
                    ContactListItem.NoConnections -> {
                        item {
                            NoConnectionsComponent()
                        }
                    }
                    is ContactListItem.Contact -> {
                        when(val contactGroup = item.contact) {
                            is ContactGroupHeader -> {
                                // Keyed by the header id: the date grouper's text is per month, so two
                                // days of one month share it, and LazyColumn rejects duplicate keys.
                                stickyHeader(key = contactGroup.id) {
                                    HeaderView(
                                        header = contactGroup.text,
                                        count = null
                                    )
                                }
                            }
                            is ContactEntry -> {
                                // Worked out from the list, not from composition: for [Header A,
                                // Entry 1, Entry 2, Header B, Entry 3], Entry 1 shows a separator,
                                // Entry 2 does not because Header B follows, and Entry 3 does not
                                // because nothing follows.
                                val showDivider = isContactRowAt(contactList, index + 1)
                                // Keying by entry id keeps scroll position and row state with the
                                // contact when the list changes, so entry ids must not repeat or
                                // match a header id.
                                item(key = contactGroup.id) {
                                    ContactItemView(
                                        contactItem = contactGroup,
                                        showSeparator = showDivider,
                                        onConnectButtonClick = callbacks.onConnectClicked,
                                        onMessageButtonClick = callbacks.onMessageClicked,
                                        onItemClick = callbacks.onContactItemPressed,
                                    )
                                }
                            }
                        }
                    }
                    ContactListItem.PendingConnectionsHeader -> {
                        item {
                            PendingConnectionComponent(
                                hasPendingConnections = contactList.filterIsInstance<ContactListItem.Contact>().isNotEmpty(),
                                onClick = callbacks.onPendingConnectionsClicked
                            )
                        }
                    }
                    ContactListItem.UnsyncedContactsHeader -> {
                        item {
                            UnsyncedContactComponent(onClick = callbacks.onUnsyncedContactClicked)
                        }
                    }
                }
            }

            item {
                // It is emitted after every element, so the column holds at least this item even
                // when contactList is empty.
                EmptyListEndSpacer()
            }
        }
    )
}

// True when an item exists at [index] and it is not a group header.
private fun isContactRowAt(items: List<ContactListItem>, index: Int): Boolean {
    // Only the upper bound is checked because the caller passes index + 1, which is never
    // negative.
    return if ((items.size) > index) {
        isContactRowItem(items[index])
    } else {
        false
    }
}

/**
 * Only group headers return false, and the three fixed sections count as rows, so an entry just
 * before one of them still draws its separator.
 */
private fun isContactRowItem(item: ContactListItem): Boolean {
    return when (item) {
        ContactListItem.NoConnections, ContactListItem.PendingConnectionsHeader, ContactListItem.UnsyncedContactsHeader -> true
        is ContactListItem.Contact -> when (item.contact) {
            is ContactEntry -> true
            is ContactGroupHeader -> false
        }
    }
}
