/*
 * Shows the side menu from the view model's UI state and, separately, acts on its navigation
 * state. Menu item clicks and retries go to the view model. When the navigation state holds an
 * event action, it becomes either a redirection callback or a dispatch through a handler taken
 * from the activity's Hilt entry point. Afterwards, resetMenuState is called.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import com.dravono.apps.feature.community.event.details.EventAction
import dagger.hilt.android.EntryPointAccessors

@Composable
internal fun SideMenuComponent(
    viewModel: SideMenuViewModel = hiltViewModel(),
    onBackClickListener: () -> Unit,
    onEventDetailsRedirection: () -> Unit,
    onCloseSideMenu: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsState()
    val navigationState by viewModel.menuState.collectAsState()

    SideMenu(
        state = uiState,
        onItemClickedListener = viewModel::selectMenuItem,
        onBackButtonClick = onBackClickListener,
        onRetryFetchClick = viewModel::retryFetch
    )

    SideMenuNavigation(
        navigationState = navigationState,
        onEventDetailsRedirection = onEventDetailsRedirection,
        onCloseSideMenu = onCloseSideMenu,
        onNavigationDone = viewModel::resetMenuState
    )
}

@Composable
public fun SideMenuNavigation(
    navigationState: SideMenuNavigationState,
    onEventDetailsRedirection: () -> Unit,
    onCloseSideMenu: () -> Unit,
    onNavigationDone: () -> Unit
) {
    // The cast throws if the hosting activity is not a FragmentActivity; dispatch needs its
    // supportFragmentManager.
    val activity = LocalActivity.current as FragmentActivity
    when (val currentState = navigationState) {
        SideMenuNavigationState.NavigationNone -> {}
        is SideMenuNavigationState.ViewEventAction -> {
            // Keyed on the state value, so the effect runs once per distinct ViewEventAction and
            // restarts if a different one arrives.
            LaunchedEffect(navigationState) {
                val eventEntry = EntryPointAccessors.fromActivity(activity, SideMenuHandlerHolder::class.java)
                val eventActionHandler = eventEntry.handler
                when (val action = currentState.action) {
                    EventAction.ShowEventDetails -> onEventDetailsRedirection()
                    is EventAction.EventDetailsEntry -> {
                        eventActionHandler.dispatch(activity, activity.supportFragmentManager, action)
                        // The menu is closed only after an EventDetailsEntry dispatch;
                        // ShowEventDetails relies on the redirection callback alone.
                        onCloseSideMenu()
                    }
                }
                // This runs after either branch, letting the view model clear the handled request.
                onNavigationDone()
            }
        }
    }
}
