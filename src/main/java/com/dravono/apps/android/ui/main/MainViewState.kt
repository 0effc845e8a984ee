/*
 * Main-screen state holding badge counts and feature flags, with zero counts and every flag off by
 * default.
 */
package com.dravono.apps.android.ui.main

data class MainViewState(
    val notificationCount: Int = 0,
    val unreadChatsCount: Int = 0,
    val disableEventList: Boolean = false,
    val showLeadScanningButton: Boolean = false,
    val showMeTabBadge: Boolean = false
)
