/*
 * Compose sections of the settings screen. Every public section except DeleteSection passes its
 * content to SettingsSection, which draws the string title above it. Tappable rows use
 * SettingsRow, which makes the whole padded row clickable. AppearanceSection draws one radio row
 * per ThemeMode in declaration order and marks the mode equal to appearance. No section keeps
 * state of its own: selections go to the callbacks, and the caller passes the new values back in.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.R

/*
 * The settings screen's sections, as SettingsView lays them out (written from that caller): a title
 * over one row each, the appearance section one row per theme mode.
 */

@Composable
fun AccountSection(onClick: () -> Unit) {
    SettingsSection(R.string.settings_account_title) {
        SettingsRow(R.string.settings_language, onClick)
    }
}

@Composable
fun DisplaySection(isDisplayInOnline: Boolean, onCheckChanged: (Boolean) -> Unit) {
    SettingsSection(R.string.settings_display_title) {
        // The label takes weight 1f, so it fills the row and pushes the switch to the end; the two
        // are centred vertically.
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.settings_display_online), Modifier.weight(1f))
            // The switch only reports the new value; it stays as drawn until the caller passes an
            // updated isDisplayInOnline.
            Switch(checked = isDisplayInOnline, onCheckedChange = onCheckChanged)
        }
    }
}

@Composable
fun EmailNotificationSection(onClick: () -> Unit) {
    SettingsSection(R.string.settings_email_notifications_title) {
        SettingsRow(R.string.settings_email_notifications, onClick)
    }
}

@Composable
fun AppearanceSection(appearance: ThemeMode, onClick: (ThemeMode) -> Unit) {
    SettingsSection(R.string.settings_appearance_title) {
        // values() order sets the row order. A new ThemeMode adds a row and needs a branch in
        // themeModeLabel, whose when has no else and will not compile without one.
        for (mode in ThemeMode.values()) {
            Row(
                Modifier.fillMaxWidth().clickable { onClick(mode) }.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(themeModeLabel(mode)), Modifier.weight(1f))
                RadioButton(selected = mode == appearance, onClick = { onClick(mode) })
            }
        }
    }
}

@Composable
fun DeleteSection(onClick: () -> Unit) {
    // Unlike the other sections, this one is a single row with no title.
    SettingsRow(R.string.settings_delete_account, onClick)
}

@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier)
}

/**
 * Returns a string resource id, which the caller resolves with stringResource.
 */
private fun themeModeLabel(mode: ThemeMode): Int = when (mode) {
    ThemeMode.AUTOMATIC -> R.string.settings_theme_automatic
    ThemeMode.DARK -> R.string.settings_theme_dark
    ThemeMode.LIGHT -> R.string.settings_theme_light
}

@Composable
private fun SettingsSection(title: Int, content: @Composable () -> Unit) {
    // The vertical padding of 8dp separates sections; the title adds its own horizontal and
    // vertical padding.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(stringResource(title), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        content()
    }
}

@Composable
private fun SettingsRow(text: Int, onClick: () -> Unit) {
    Text(
        stringResource(text),
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    )
}
