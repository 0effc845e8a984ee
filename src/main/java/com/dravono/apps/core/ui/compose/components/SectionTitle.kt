package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.core.ui.ImageResources

/**
 * A custom field section's title; in edit mode it shows a chevron and the whole row opens the
 * section. Written from its caller, `CustomFieldSectionComposeViewHolder`.
 */
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    title: String,
    isEditMode: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = if (isEditMode) modifier.clickable(onClick = onClick) else modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = title, style = Typography.headline3, color = AppTheme.colors.textPrimary, modifier = Modifier.weight(1f))
        if (isEditMode) {
            Icon(painter = painterResource(ImageResources.chevron), contentDescription = null, tint = AppTheme.colors.textSecondary)
        }
    }
}
