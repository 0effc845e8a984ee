/*
 * Lays out a full-width row with resource-based text on the left and an underlined action button
 * on the right. The two are vertically centred and spaced by Spacing.space8.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import label.ResourceText
import app.theme.Spacing
import app.theme.AppTheme
import app.theme.Typography as AppTypography

@Composable
fun TextWithActionButton(textResId: Int, text: String, buttonText: String, onClicked: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight makes the button keep its own width while the text gets all the width that
        // remains.
        ResourceText(
            Modifier.weight(1f),
            textResId,
            AppTheme.colors.textSecondary,
            text
        )
        UnderlinedButtonCompose(
            text = buttonText,
            buttonTextStyle = AppTypography.BodyStyles.bodyStyle,
            onClickListener = onClicked
        )
    }
}
