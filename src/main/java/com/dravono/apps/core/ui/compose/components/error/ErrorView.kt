/*
 * Renders an error section: a full-width text block with the title, message and optional icon,
 * stacked from the top and centred horizontally, followed by an optional action button that
 * forwards its click to the caller.
 */
package com.dravono.apps.core.ui.compose.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravono.apps.core.ui.compose.components.ErrorTextBlock
import app.button.ButtonSize
import app.button.FilledButton
import app.theme.Spacing

@Composable
fun ErrorView(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    actionButtonTextTitle: String,
    icon: Int?,
    onActionButtonClick: () -> Unit,
) {
    // The caller's modifier applies only to this outer Column; the text block always gets its own
    // fillMaxWidth modifier instead.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ErrorTextBlock(
            title,
            message,
            icon,
            Modifier.fillMaxWidth(),
        )

        // The action button is only shown when it has a label
        if (actionButtonTextTitle.isNotBlank()) {
            // A whitespace-only label such as " " also counts as blank and hides the button;
            // Spacing.space8 top padding separates it from the text.
            FilledButton(
                Modifier.padding(top = Spacing.space8),
                onActionButtonClick,
                actionButtonTextTitle,
                size = ButtonSize.Medium,
            )
        }
    }
}
