package com.dravono.apps.android.ui.main.menu

/**
 * The side menu's header: the event's title, its start date as the subtitle, and whether (and
 * how) the header offers a way back.
 */
data class PrisaRioState(
    val title: String,
    val subtitle: String,
    val mode: SideMenuAction,
)
