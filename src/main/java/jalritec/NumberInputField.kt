/*
 * Draws a single-line numeric text field whose trailing area holds an optional load-state icon
 * followed by minus and plus buttons, each preceded by a thin vertical divider. NumberInputField
 * builds the text field and hands its callbacks and enabled flag to TrailingSection.
 * TrailingSection lays the trailing controls out in a row. The text is never parsed or stored
 * here: typing, plus and minus only invoke the caller's callbacks, so the caller owns the value
 * and must pass the updated text back in.
 */
package jalritec

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.GhostIconOnlyButton
import app.ui.loading.LoadState
import app.ui.loading.trailingIconContentOrNull
import resources.R
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography

/**
 * The caller must feed each onValueChange result back as text, or typing has no visible effect.
 * The plus and minus callbacks take no argument, so any stepping of the number happens in the
 * caller.
 */
@Composable
public fun NumberInputField(
    modifier: Modifier = Modifier,
    text: String,
    placeholder: String = "",
    enabled: Boolean = true,
    isError: Boolean = false,
    loadState: LoadState = LoadState.NONE,
    onClick: (() -> Unit)? = null,
    onPlusButtonClicked: () -> Unit,
    onMinusButtonClicked: () -> Unit,
    onValueChange: (String) -> Unit,
) {
    // Height is set to IntrinsicSize.Min so the trailing dividers and buttons, which use
    // fillMaxHeight, stretch to the field's own height. KeyboardType.Number only asks for a
    // numeric keyboard. Pasted or non-digit text still reaches onValueChange unfiltered.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier =
            modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .animateContentSize()
                .disabledClickOverlay(enabled, onClick),
        enabled = enabled,
        textStyle = AppTypography.largeTitle,
        isError = isError,
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
        singleLine = true,
        placeholder = {
            PlaceholderText(
                placeHolderText = placeholder,
                lines = 1,
            )
        },
        shape = textFieldShape,
        colors = OutlinedTextFieldDefaults.textFieldColors(),
        trailingIcon = {
            TrailingSection(
                trailingIcon = trailingIconContentOrNull(loadState),
                enabled = enabled,
                onClick = onClick,
                onPlusButtonClicked = onPlusButtonClicked,
                onMinusButtonClicked = onMinusButtonClicked,
            )
        },
    )
}

/**
 * Left to right it shows the optional icon, a divider, the minus button, another divider and the
 * plus button. Both buttons receive the same enabled flag and onClick, so they are disabled or
 * active together with the field.
 */
@Composable
private fun TrailingSection(
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)?,
    enabled: Boolean,
    onClick: (() -> Unit)? = null,
    onPlusButtonClicked: () -> Unit,
    onMinusButtonClicked: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .padding(vertical = 1.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no icon from the load state, the padded box is skipped entirely. The first divider
        // still sits at the start of the row.
        if (trailingIcon != null) {
            Box(
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.trailing_icon_horizontal_padding)),
                contentAlignment = Alignment.Center,
            ) {
                trailingIcon()
            }
        }
        // Each button gets its own leading divider, so a new button added here needs one too to
        // keep the separators even.
        TrailingSectionVerticalDivider()
        GhostIconOnlyButton(
            modifier =
                Modifier
                    .width(dimensionResource(R.dimen.trailing_button_width))
                    .fillMaxHeight(),
            resource = R.drawable.ic_minus,
            size = ButtonSize.Small,
            contentDescription = null,
            enabled = enabled,
            onClick = onClick,
            onClicked = onMinusButtonClicked,
        )
        TrailingSectionVerticalDivider()
        GhostIconOnlyButton(
            modifier =
                Modifier
                    .width(dimensionResource(R.dimen.trailing_button_width))
                    .fillMaxHeight(),
            resource = R.drawable.ic_plus,
            size = ButtonSize.Small,
            contentDescription = null,
            enabled = enabled,
            onClick = onClick,
            onClicked = onPlusButtonClicked,
        )
    }
}

/**
 * The 1dp vertical padding matches the Row's padding, so the divider spans the same height as the
 * buttons beside it.
 */
@Composable
private fun TrailingSectionVerticalDivider() {
    VerticalDivider(
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(vertical = 1.dp),
        thickness = 1.dp,
        color = AppTheme.colors.divider,
    )
}
