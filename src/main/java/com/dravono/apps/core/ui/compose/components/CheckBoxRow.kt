package com.dravono.apps.core.ui.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.theme.CheckboxDefaults
import app.theme.Spacing
import app.theme.Typography as AppTypography

/**
 * A list option: a checkbox and its label on one row that is the tap target. A tap reports the
 * opposite of [checked]; the caller passes the new state back.
 */
@Composable
fun CheckBoxRow(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Checkbox, onClick = { onCheckedChange(!checked) })
            .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = null, colors = CheckboxDefaults.checkboxColors())
        Text(text = text, style = AppTypography.BodyStyles.bodyStyle, modifier = Modifier.padding(start = Spacing.space8))
    }
}
