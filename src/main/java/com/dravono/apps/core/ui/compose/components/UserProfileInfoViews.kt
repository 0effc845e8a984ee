/*
 * Shows a user's name and an optional job title and company as a vertically centered column of
 * text lines. ProfileDetailsView chooses the color and typography for each line and hands it to
 * UserInfoText. UserInfoText applies the shared single-line truncation and centered alignment.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun ProfileDetailsView(
    modifier: Modifier = Modifier,
    name: String,
    jobTitle: String?,
    company: String?
) {
    Column(
        modifier = modifier.padding(start = 16.dp, end = 8.dp),
        verticalArrangement = Arrangement.Center
    ) {
        UserInfoText(
            text = name,
            color = DravonoTheme.colors.textPrimary,
            style = Typography.headline2
        )

        // A null or blank job title or company is skipped entirely rather than shown as an empty
        // line; the ?: fallback only satisfies the nullable type, since isNullOrBlank has already
        // ruled out null.
        if (jobTitle.isNullOrBlank().not()) {
            UserInfoText(
                text = jobTitle ?: "",
                color = DravonoTheme.colors.textSecondary,
                style = Typography.smallTitle
            )
        }

        if (company.isNullOrBlank().not()) {
            UserInfoText(
                text = company ?: "",
                color = DravonoTheme.colors.textSecondary,
                style = Typography.largeTitle
            )
        }
    }
}

@Composable
private fun UserInfoText(
    text: String,
    color: Color,
    style: TextStyle
) {
    // Each entry is held to one line and cut off with an ellipsis, so a long name or title never
    // wraps.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        color = color,
        style = style,
        maxLines = 1,
        textAlign = TextAlign.Center
    )
}
