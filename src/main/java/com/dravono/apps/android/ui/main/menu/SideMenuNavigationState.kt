/*
 * Models the side menu's navigation request: either nothing pending, or one EventAction waiting to
 * be handled.
 */
package com.dravono.apps.android.ui.main.menu

import com.dravono.apps.feature.community.event.details.EventAction

public sealed class SideMenuNavigationState {
    public data object NavigationNone : SideMenuNavigationState() {
        override fun toString(): String = "None"
    }

    public data class ViewEventAction(val action: EventAction) : SideMenuNavigationState()
}
