/*
 * Holds one menu entry's id, display name, and optional icon color and URL.
 */
package com.dravono.apps.android.ui.main.menu

data class SideMenuBaseData(
    val id: String,
    val name: String,
    val iconColor: Int?,
    val iconUrl: String?,
)
