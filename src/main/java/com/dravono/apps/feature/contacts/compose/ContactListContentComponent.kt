/*
 * Shows contact groups in a pull-to-refresh box around a lazy column that has a draggable
 * scrollbar with a text popup. buildListItems flattens the groups and the two header flags into
 * one ContactListItem list, remembered against those three inputs. The same list feeds
 * EnhancedContactsListContent and the scrollbar label lookup, so an index means the same row in
 * both. When the contacts list stops being equal to the last one seen, a side effect scrolls back
 * to the top and then records the new list.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.model.PersonStatusInfo
import app.model.SimplePersonData
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.compose.components.customscrollbar.LazyColumnScrollbar
import com.dravono.apps.core.ui.compose.components.customscrollbar.ScrollbarIndicator
import com.dravono.apps.core.ui.compose.components.customscrollbar.ScrollbarProperties
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import app.theme.DravonoTheme

/**
 * Scrollable contact list content that handles pull-to-refresh and contact groups
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContactListContentComponent(
    contacts: ImmutableList<app.contacts.model.ContactGroup>,
    hasPendingConnections: Boolean,
    hasUnsyncedContacts: Boolean,
    isRefreshing: Boolean,
    callbacks: ContactsListComponentCallbacks,
) {
    // One state object is shared by the scrollbar and the list content, so both follow the same
    // scroll position.
    val contactListState = rememberLazyListState()

    // Track previous items to detect changes of the contacts
    val coroutineScope = rememberCoroutineScope()
    // Starts as the first contacts value, so the first composition finds no change and does not
    // scroll.
    var previousItems by remember { mutableStateOf(contacts) }

    // Scroll to top when contacts change
    SideEffect {
        // SideEffect runs after every successful composition, and the comparison uses list
        // equality, so a new instance with the same groups does not scroll.
        if (previousItems != contacts) {
            coroutineScope.launch {
                contactListState.scrollToItem(0)

                // The new list is recorded only after scrollToItem returns inside the coroutine,
                // not in the effect itself.
                previousItems = contacts
            }
        }
    }

    // Build list items including headers
    val contactListItems = remember(contacts, hasPendingConnections, hasUnsyncedContacts) {
        // Rebuilt only when contacts or one of the two flags changes, and reused across other
        // recompositions.
        buildListItems(contacts, hasPendingConnections, hasUnsyncedContacts)
    }

    // isRefreshing drives the indicator, and a pull hands control straight to the callback.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = callbacks.onPullToRefresh,
        modifier = Modifier.fillMaxSize(),
        content = {
            LazyColumnScrollbar(
                state = contactListState,
                properties = getLazyColumnScrollbarProperties(),
                itemContent = { index ->
                    val text = listItemText(contactListItems[index])

                    ScrollbarIndicator(
                        text = text,
                        textColor = DravonoTheme.colors.onSurfaceVariant,
                        backgroundColor = DravonoTheme.colors.surfaceVariant,
                    )
                },
            ) {
                // The list content receives the same items and state that the scrollbar label
                // lookup indexes into.
                EnhancedContactsListContent(
                    contactListItems,
                    contactListState,
                    callbacks,
                )
            }
        },
    )
}

/**
 * Get the text to display in the scrollbar popup for each item
 */
private fun listItemText(item: ContactListItem): String {
    // The two headers and the empty placeholder have no popup label.
    return when (item) {
        is ContactListItem.Contact -> {
            contactRowText(item.contact)
        }

        ContactListItem.NoConnections,
        ContactListItem.PendingConnectionsHeader,
        ContactListItem.UnsyncedContactsHeader,
            -> ""
    }
}

/**
 * Extract text from contact row for scrollbar popup
 */
private fun contactRowText(contactRow: app.contacts.model.ContactGroup): String {
    // Only group headers give popup text, so a popup label appears only while the scrollbar is
    // over a header row.
    return when (contactRow) {
        is app.contacts.model.ContactGroupHeader -> {
            contactRow.text
        }

        is app.contacts.model.ContactEntry -> {
            ""
        }
    }
}

/**
 * Get scrollbar properties styled according to the project's design system
 */
@Composable
private fun getLazyColumnScrollbarProperties(): ScrollbarProperties {
    // Arguments are positional, so their order must match the ScrollbarProperties constructor.
    return ScrollbarProperties(
        dimensionResource(R.dimen.scrollbar_width),
        dimensionResource(R.dimen.scrollbar_height),
        0.1F,
        DravonoTheme.colors.unselected,
        DravonoTheme.colors.onSurfaceVariant,
        CircleShape,
    )
}

/**
 * Builds a list of ContactListItems including headers and contacts.
 */
private fun buildListItems(
    contacts: ImmutableList<app.contacts.model.ContactGroup>,
    hasPendingConnections: Boolean,
    hasUnsyncedContacts: Boolean,
): ImmutableList<ContactListItem> {
    // The order is fixed: unsynced header, pending header, then the contacts or the placeholder.
    // For example, both flags true and three groups give five items, with contacts at indexes 2 to
    // 4.
    val items = buildList<ContactListItem> {
        if (hasUnsyncedContacts) {
            add(ContactListItem.UnsyncedContactsHeader)
        }

        if (hasPendingConnections) {
            add(ContactListItem.PendingConnectionsHeader)
        }

        // With no flags and no contacts, the result is the single NoConnections item.
        if (contacts.isEmpty()) {
            add(ContactListItem.NoConnections)
        } else {
            addAll(
                contacts.map { ContactListItem.Contact(it) },
            )
        }
    }

    return items.toImmutableList()
}

/**
 * Builds a sample connected contact with the given id.
 */
fun createPreviewContact(id: String): app.contacts.model.PendingContact {
    // For id "7" this gives the names "Test 7", "Dev 7" and "Mine 7", with status CONNECTED.
    return app.contacts.model.PendingContact(
        id,
        SimplePersonData("Test $id", "Dev $id", null, "Mine $id", null),
        PersonStatusInfo.CONNECTED,
    )
}
