/*
 * Lays out one full-width row with a title and a Switch. State is hoisted: the switch displays
 * checked and reports taps through onCheckedChange without storing anything, so it only moves when
 * the caller passes a new checked value.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.SwitchDefaults
import app.theme.Typography

@Composable
fun TitleSwitch(
    title: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title take all remaining width, keeping the Switch at the trailing
        // edge, and disabled rows use textSecondary so the title dims along with the switch.
        Text(
            text = title,
            style = Typography.headline3,
            color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            modifier = Modifier
                .weight(1f)
                .padding(end = Spacing.space16),
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.switchColors(),
            enabled = enabled
        )
    }
}
