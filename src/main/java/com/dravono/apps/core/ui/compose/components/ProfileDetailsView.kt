package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import app.theme.Typography

// Written from its callers (the people list's `PersonBasicDetailsView`, the contacts' rows): a
// person's name over their job title and organization, each of these shown only when present.

@Composable
fun profileDetailsView(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    value: String?,
) {
    Column(modifier = modifier) {
        Text(text = title, style = Typography.headline3, color = AppTheme.colors.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (!subtitle.isNullOrBlank()) {
            Text(text = subtitle, style = Typography.caption, color = AppTheme.colors.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (!value.isNullOrBlank()) {
            Text(text = value, style = Typography.caption, color = AppTheme.colors.onSurfaceVariant, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
