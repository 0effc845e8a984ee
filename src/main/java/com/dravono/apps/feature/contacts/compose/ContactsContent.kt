/*
 * Renders one horizontally swipeable page per contact list in the view state and keeps the pager
 * and the state's selected page in step both ways. A change to currentPageIndex animates the pager
 * to that page, and each change of the pager's current page is passed to onPageChanged.
 * previewContactsListCallbacks supplies six empty callbacks for previews.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.dravono.apps.feature.contacts.ContactsViewState

@Composable
fun ContactsContent(
    state: ContactsViewState,
    callbacks: ContactsListComponentCallbacks,
    onPageChanged: (Int) -> Unit
) {
    // The page count is read through a lambda, so it follows the size of state.contacts, while
    // initialPage is used only when the pager state is first created.
    val pagerState = rememberPagerState(
        initialPage = state.currentPageIndex,
        pageCount = { state.contacts.size }
    )

    // The collector below is launched once per pager state, so it reaches the latest onPageChanged
    // through this wrapper rather than a captured old value.
    val onPageChange by rememberUpdatedState(onPageChanged)

    // Scroll the pager when the selected page in the state changes
    LaunchedEffect(state.currentPageIndex) {
        // This also runs on first composition, which scrolls to the page the pager already starts
        // on.
        pagerState.animateScrollToPage(state.currentPageIndex)
    }

    // Report the pager's current page back to the caller
    LaunchedEffect(pagerState) {
        // The flow emits the current page at once and again on each distinct change.
        snapshotFlow { pagerState.currentPage }.collect(onPageChange)
    }

    // Render pager, one page per contact list
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize()
    ) { page ->
        val contactList = state.contacts[page]
        ContactListContentComponent(
            contacts = contactList.contacts,
            hasPendingConnections = contactList.hasPendingConnections,
            hasUnsyncedContacts = contactList.hasUnsyncedContacts,
            isRefreshing = state.loading,
            callbacks = callbacks
        )
    }
}

/**
 * Callbacks that do nothing, for previews.
 */
fun previewContactsListCallbacks(): ContactsListComponentCallbacks =
    ContactsListComponentCallbacks({}, {}, {}, {}, {}, {})
