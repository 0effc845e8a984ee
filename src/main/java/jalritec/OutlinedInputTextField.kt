/*
 * Renders an outlined text field that shows the hint as its placeholder, with an optional
 * supporting line below it spaced by space4. The caller owns the value: text is shown as given and
 * each edit goes to onValueChange. The loading state drives the trailing icon, and isError tints
 * both the field and the supporting text.
 */
package jalritec

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import app.ui.loading.LoadState
import app.ui.loading.trailingIconContentOrNull
import lorem.LoremIpsumSource

/**
 * Custom field variant that uses an OutlinedTextField component.
 */
@Composable
fun OutlinedInputTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    fillHeight: Boolean = false,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    supportingText: String = "",
    trailingIconState: LoadState = LoadState.NONE,
    onClick: (() -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Spacing.space4)
    ) {
        // fillHeight gives the field weight 1f, so it takes whatever Column height the supporting
        // text leaves. animateContentSize animates the growth as lines wrap.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (fillHeight) Modifier.weight(1f) else Modifier)
                .animateContentSize()
                .then(
                    // A disabled field still reacts to clicks when onClick is given
                    if (!isEnabled && onClick != null) {
                        // Clipping first keeps the click ripple inside the field's rounded
                        // corners. While disabled, typing is blocked but this click still runs.
                        Modifier
                            .clip(RoundedCornerShape(Spacing.space8))
                            .clickable(onClick = onClick)
                    } else Modifier
                ),
            value = text,
            onValueChange = onValueChange,
            textStyle = AppTypography.largeTitle,
            trailingIcon = trailingIconContentOrNull(trailingIconState),
            placeholder = {
                PlaceholderText(hint, 1)
            },
            singleLine = singleLine,
            shape = RoundedCornerShape(Spacing.space8),
            colors = OutlinedTextFieldDefaults.textFieldColors(),
            isError = isError,
            enabled = isEnabled,
        )
        // An empty string shows nothing, and spacedBy adds no gap for a child that is missing.
        if (supportingText.isNotEmpty()) {
            AssistiveText(
                text = supportingText,
                color = if (isError) AppTheme.colors.error
                else AppTheme.colors.textSecondary
            )
        }
    }
}

/**
 * Joins the strings from LoremIpsumSource(100).a() with single spaces, computed once when the
 * file's top-level values are first initialized.
 */
private val placeholder = LoremIpsumSource(100).a().joinToString(" ")

/**
 * The fixed 200 dp height bounds the later fillMaxHeight, so the result stays 200 dp tall.
 */
private val previewModifier = Modifier.height(200.dp).fillMaxHeight()
