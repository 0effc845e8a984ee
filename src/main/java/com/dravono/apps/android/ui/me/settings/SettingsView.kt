/*
 * Renders the scrollable settings screen from a SettingsViewState and passes each user action up
 * through a callback, so the screen keeps no state of its own. Logged-out users see only the
 * account section; logged-in users also get the display, email notification, appearance and delete
 * sections.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsView(
    settingsViewState: SettingsViewState,
    onLanguageClicked: () -> Unit,
    onDisplaySectionCheckChanged: (Boolean) -> Unit,
    onEmailNotificationClicked: () -> Unit,
    onAppearanceChanged: (ThemeMode) -> Unit,
    onDeleteSectionClicked: () -> Unit,
    ) {
    // verticalScroll with a remembered ScrollState keeps the scroll position across
    // recompositions.
    Column(Modifier.verticalScroll(rememberScrollState())) {

        AccountSection(onClick = onLanguageClicked)

        // When isUserLoggedIn is false, nothing follows the account section; when it is true, four
        // more sections are added, each preceded by a divider.
        when(settingsViewState.isUserLoggedIn) {
            false -> {}
            true -> {
                SettingsDivider()
                DisplaySection(
                    isDisplayInOnline = settingsViewState.isDisplayInOnline,
                    onCheckChanged = onDisplaySectionCheckChanged
                )
                // Only the first divider has no top padding; each later one adds 12.dp above it to
                // space it from the section before.
                SettingsDivider(Modifier.padding(top = 12.dp))
                EmailNotificationSection(onClick = onEmailNotificationClicked)
                SettingsDivider(Modifier.padding(top = 12.dp))
                AppearanceSection(
                    appearance = settingsViewState.appearance,
                    onClick = onAppearanceChanged
                )
                SettingsDivider(Modifier.padding(top = 12.dp))
                DeleteSection(onClick = onDeleteSectionClicked)
            }
        }

    }
}
