/*
 * Maps the server's session list display mode one-to-one onto DisplayMode.
 */
package app.eventview

import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewDisplayMode

/**
 * A display mode the app does not know gives null.
 */
class SessionDisplayModeConverter {
    /**
     * A null input also lands in the else branch, so missing and unknown modes both give null.
     */
    fun toDomainData(displayMode: Core_EventPlanningListViewDisplayMode?): DisplayMode? = when (displayMode) {
        Core_EventPlanningListViewDisplayMode.LIST -> DisplayMode.LIST
        Core_EventPlanningListViewDisplayMode.LIVE -> DisplayMode.LIVE
        Core_EventPlanningListViewDisplayMode.GRID -> DisplayMode.GRID
        else -> null
    }
}
