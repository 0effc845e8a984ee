/*
 * Renders the contacts screen from the view model's observed state stream, inside the app theme.
 * View model method references are bundled into one callbacks object and passed down with the
 * state, so taps, refreshes and tab changes all go back to the view model. A private helper then
 * picks a spinner, an empty view or the contact list.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import app.theme2.AppColoringProvider

import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.feature.contacts.ContactsViewModel
import com.dravono.apps.feature.contacts.ContactsViewState
import com.dravono.apps.feature.contacts.pendingconnections.NoConnectionsComponent

import app.theme.DravonoTheme

@Composable
fun ContactsComponent(
    viewModel: ContactsViewModel = hiltViewModel(),
    appColoringManager: AppColoringProvider
) {
    // With no initial value given, the state is null until the stream emits for the first time.
    val tabState by viewModel.stateStream.observeAsState()

    // Nothing is shown until the first state has been emitted
    tabState?.let { tabState ->
        ContentInDravonoTheme(appColoringManager = appColoringManager) {
            val onSyncContactsClicked = viewModel::openOfflineScansOrNothing
            val onOpenPendingConnectionsClicked = viewModel::openPendingConnections
            val onContactItemPressed = viewModel::navigateToContact
            val onConnectPressed = viewModel::openPersonProfile
            val onMessageClicked = viewModel::openMessageScreen
            val onSwipeToRefresh = viewModel::refresh

            // Each callback is a method reference, so the content calls the view model directly
            // without owning it.
            val callbacks = ContactsListComponentCallbacks(
                onUnsyncedContactClicked = onSyncContactsClicked,
                onPendingConnectionsClicked = onOpenPendingConnectionsClicked,
                onPullToRefresh = onSwipeToRefresh,
                onConnectClicked = onConnectPressed,
                onMessageClicked = onMessageClicked,
                onContactItemPressed = onContactItemPressed
            )

            // Tab selection is passed separately from the callbacks object and reaches the content
            // as onPageChanged, carrying the page index.
            ContactsContentComponent(
                contactsViewState = tabState,
                callbacks = callbacks,
                onTabSelected = viewModel::setSelectedTab
            )
        }
    }
}

@Composable
private fun ContactsContentComponent(
    contactsViewState: ContactsViewState,
    callbacks: ContactsListComponentCallbacks,
    onTabSelected: (Int) -> Unit
) {
    // Loading is checked before the error, so with both set and an empty list the spinner wins.
    // With even one contact, the list shows while loading or after an error.
    if (contactsViewState.loading && contactsViewState.contacts.isEmpty()) {
        LoaderComponent()
    } else if (contactsViewState.errorMessage != null && contactsViewState.contacts.isEmpty()) {
        // Only the presence of an error message matters here; its text is not shown.
        NoConnectionsComponent()
    } else {
        ContactsContent(
            state = contactsViewState,
            callbacks = callbacks,
            onPageChanged = onTabSelected
        )
    }
}

@Composable
private fun LoaderComponent() {
    // Fills the screen inside the system bars and centres the spinner, tinted with the theme's
    // primary colour.
    Box(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = DravonoTheme.colors.primary
        )
    }
}
