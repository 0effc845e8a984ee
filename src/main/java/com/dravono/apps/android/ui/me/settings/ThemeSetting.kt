/*
 * Pairs a theme mode with a display name string for that mode.
 */
package com.dravono.apps.android.ui.me.settings

data class ThemeSetting(
    val mode: ThemeMode,
    val name: String
)
