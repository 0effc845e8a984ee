/*
 * Draws a clickable row with an optional start icon, underlined text and an optional end icon, all
 * tinted with one color that depends on whether the row is pressed. One remembered interaction
 * source feeds both the clickable modifier and the pressed-state tracking. Ripple indication is
 * turned off, so the color change is the only press feedback.
 */
package com.dravono.apps.core.ui.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import app.theme.Spacing
import app.theme.DravonoTheme

@Composable
fun UnderlinedButtonCompose(
    modifier: Modifier = Modifier,
    text: String?,
    buttonTextStyle: TextStyle,
    color: Color = Color.Unspecified,
    @DrawableRes iconStart: Int? = null,
    @DrawableRes iconEnd: Int? = null,
    onClickListener: () -> Unit,
) {
    // Remembered so the same source survives recomposition, and passed to clickable so that
    // isPressed reflects presses on this row.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // When pressed, the caller's color is used, or theme primary if color is left Unspecified.
    // When not pressed, theme link is used whatever color is given.
    val mainColor =
        if (isPressed) {
            if (color != Color.Unspecified) {
                color
            } else {
                DravonoTheme.colors.primary
            }
        } else {
            DravonoTheme.colors.link
        }

    Row(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { onClickListener.invoke() }
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconRes(
            integer = iconStart,
            color = mainColor,
            modifier = Modifier
                .padding(end = Spacing.space8)
        )

        // A null text renders as an empty string, so the icons still show.
        Text(
            text = text ?: "",
            style = buttonTextStyle,
            textDecoration = TextDecoration.Underline,
            color = mainColor
        )

        IconRes(
            integer = iconEnd,
            color = mainColor,
            modifier = Modifier
               .padding(start = Spacing.space8)

        )
    }
}

@Composable
private fun IconRes(
    @DrawableRes integer: Int?,
    color: Color,
    modifier: Modifier = Modifier
) {
    // A null resource id draws nothing, so its padding is skipped as well, and the image has no
    // content description.
    integer?.let { icon ->
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = modifier,
            colorFilter = ColorFilter.tint(color),
        )
    }
}
