/*
 * Offers a bare Material 3 checkbox in the app's checkbox colors and a labelled checkbox that
 * hands off to CheckBoxTextButton using the app body text style.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.exhibitor.form.CheckBoxTextButton
import app.theme.CheckboxDefaults
import app.theme.Typography as AppTypography

/**
 * onCheckedChange may be null, as in Material 3 Checkbox, which then only shows the checked value
 * and does not toggle on tap.
 */
@Composable
fun SwapCheckBox(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    // Drops the minimum touch target size around the checkbox.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified, content = {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier,
            enabled = true,
            colors = CheckboxDefaults.checkboxColors()
        )
    })
}

/**
 * Unlike SwapCheckBox, this takes a non-null callback, and CheckBoxTextButton draws both the label
 * and the box.
 */
@Composable
fun SwapCheckBoxWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    onCheckedChangeListener: (Boolean) -> Unit
) {
    CheckBoxTextButton(
        modifier = modifier,
        text = label,
        checked = checked,
        textStyle = AppTypography.BodyStyles.bodyStyle,
        onCheckedChange = onCheckedChangeListener
    )
}
