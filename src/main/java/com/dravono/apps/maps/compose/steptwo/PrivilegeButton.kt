package com.dravono.apps.maps.compose.steptwo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Typography as AppTypography

/**
 * A composable function that renders a button for privilege-related actions.
 *
 * This button includes an icon and text, with customizable colors.
 *
 * @param modifier The [Modifier] to be applied to the button. Defaults to `Modifier`.
 * @param text The text to be displayed on the button.
 * @param iconRes The resource ID of the icon to be displayed on the button.
 * @param contentColor The color to be used for the content (icon and text) of the button.
 * @param borderColor The color to be used for the button's border.
 * @param onClick The action to be performed when the button is clicked.
 */
@Composable
fun PrivilegeButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    contentColor: Color,
    borderColor: Color,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth is appended after it, so the button
    // always spans the available width whatever the caller passes. heightIn keeps it at least 48dp
    // tall while letting long text grow it. RoundedCornerShape(45) is a percentage of the shorter
    // side, giving a near-pill outline. contentColor tints both the icon and the label so they
    // always match.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().heightIn(min = 48.dp),
        shape = RoundedCornerShape(45),
        border = BorderStroke(width = 1.dp, color = borderColor),
        content = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .size(16.dp, 16.dp),
                tint = contentColor
            )

            Spacer(Modifier.width(8.dp))

            Text(
                text = text,
                color = contentColor,
                style = AppTypography.subheadline,
                textAlign = TextAlign.Center
            )
        }
    )
}
