/*
 * Holds what the settings screen draws; the defaults describe a logged-in, online-visible user
 * with no language and a light theme.
 */
package com.dravono.apps.android.ui.me.settings

import com.dravono.apps.android.ui.me.language.Language

data class SettingsViewState(
    val backendLanguage: Language? = null,
    val isDisplayInOnline: Boolean = true,
    val isUserLoggedIn: Boolean = true,
    val appearance: ThemeMode = ThemeMode.LIGHT,
)
