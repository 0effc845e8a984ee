package com.dravono.apps.feature.briledor.meet.slotpicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.Spacing

/**
 * Written from its caller (`BookMeetingView`): one row of the booking form, its icon, its text
 * and, when the caller lets it be changed, a button with the given label that changes it.
 */
@Composable
fun SlotPicker(
    iconRes: Int,
    text: String,
    buttonTextRes: Int,
    onButtonClick: (() -> Unit)?,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painter = painterResource(iconRes), contentDescription = null, tint = AppTheme.colors.textPrimary)
        Text(text = text, modifier = Modifier.weight(1f), color = AppTheme.colors.textPrimary)
        if (onButtonClick != null) {
            TextButton(onClick = onButtonClick) { Text(stringResource(buttonTextRes)) }
        }
    }
}
