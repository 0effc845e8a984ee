/*
 * Shows one user term as a checkbox next to its HTML description. The whole row handles taps, and
 * the checkbox only mirrors isTermChecked. The caller owns the checked state: a tap reports the
 * new value through onItemCheck, and the box changes only when the caller passes the new
 * isTermChecked back in. Required terms get an error-colored asterisk before the text. When
 * disabled, the row ignores taps and the text is drawn in onSurface color.
 */
package com.dravono.apps.feature.community.event.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.theme.CheckboxDefaults
import app.theme.AppTheme
import designsystem.Dimens
import app.theme.Typography
import app.community.UserTerm2 as UserTerm

@Composable
fun UserTermItemView(
    userTerm: UserTerm,
    isTermChecked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onItemCheck: (value: Boolean) -> Unit
) {
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (enabled) {
                    // Role.Checkbox makes accessibility services announce the row as a checkbox.
                    // onValueChange receives the inverse of isTermChecked.
                    Modifier.toggleable(
                        value = isTermChecked,
                        role = Role.Checkbox,
                        onValueChange = { notifyItemCheck(onItemCheck = onItemCheck, value = it) }
                    )
                } else {
                    // A disabled row gets no click handling at all.
                    Modifier
                }
            )
            .padding(12.dp)
    ) {
        val (checkBox, label) = createRefs()

        Checkbox(
            checked = isTermChecked,
            onCheckedChange = null,
            enabled = enabled,
            colors = CheckboxDefaults.checkboxColors(),
            modifier = Modifier
                .constrainAs(checkBox) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )

        Row(modifier = Modifier.constrainAs(label) {
            start.linkTo(checkBox.end, margin = Dimens.Spacing.Medium16)
            end.linkTo(parent.end)
            top.linkTo(checkBox.top)
            bottom.linkTo(parent.bottom)
            // The label fills the width left between the checkbox and the parent's end, so long
            // descriptions wrap instead of overflowing.
            width = Dimension.fillToConstraints
        }) {

            if (userTerm.isRequired) {

                Text(text = "*",
                    color = AppTheme.colors.error,
                    style = Typography.bodyLarge
                )
            }

            HtmlLinkText(
                textWithHtml = userTerm.description,
                modifier = Modifier.padding(horizontal = Dimens.Spacing.Small8),
                color = if (enabled) Color.Unspecified else AppTheme.colors.onSurface
            )
        }
    }
}

/**
 * Forwards the new checked value to the caller unchanged.
 */
private fun notifyItemCheck(onItemCheck: (value: Boolean) -> Unit, value: Boolean) =
    onItemCheck.invoke(value)
