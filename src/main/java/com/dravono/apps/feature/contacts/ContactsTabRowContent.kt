/*
 * Shows the contacts tab row only once the view model has emitted a state and that state holds
 * more than one tab, sending tab taps back to the view model.
 */
package com.dravono.apps.feature.contacts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.dravono.apps.feature.contacts.compose.ContactsTabRow

/**
 * Entry point for the tab row inline rendering
 */
@Composable
fun ContactsTabRowContent(
    viewModel: ContactsViewModel = hiltViewModel()
) {
    val state = viewModel.stateStream.observeAsState().value
    
    // The state is null until the first emission arrives, and a single tab gets no row at all.
    if (state != null && state.tabs.size > 1) {
        ContactsTabRow(
            tabs = state.tabs,
            selectedTab = state.currentPageIndex,
            onTabSelected = viewModel::setSelectedTab
        )
    }
}
