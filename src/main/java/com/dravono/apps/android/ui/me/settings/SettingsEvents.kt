/*
 * Lists the one-off actions the settings view model asks its fragment to carry out.
 */
package com.dravono.apps.android.ui.me.settings

sealed class SettingsEvents {
    data class ShowSnackbar(val message: String) : SettingsEvents()
    object NavigateToLanguageSettings : SettingsEvents()
    data class OpenWebView(val webViewUrl: String) : SettingsEvents()
}
