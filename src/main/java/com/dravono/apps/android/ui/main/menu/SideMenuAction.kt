package com.dravono.apps.android.ui.main.menu

/**
 * Visible is nested so handlers can match every navigation action in one branch.
 */
sealed class SideMenuAction {
    data object Hidden : SideMenuAction()
    sealed class Visible : SideMenuAction() {
        data object Single : Visible()
        data object Multiple : Visible()
    }
}
