package com.dravono.apps.android.ui.main.menu

/**
 * Navigation is nested so handlers can match every navigation action in one branch.
 */
sealed class SideMenuAction {
    data object Hidden : SideMenuAction()
    sealed class Navigation : SideMenuAction() {
        data object GoToCommunity : Navigation()
        data object SeeAllEvents : Navigation()
    }
}
