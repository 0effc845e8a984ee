/*
 * Lists the three appearance choices; SettingsViewState uses LIGHT as its default.
 */
package com.dravono.apps.android.ui.me.settings

enum class ThemeMode {
    AUTOMATIC,
    DARK,
    LIGHT
}
