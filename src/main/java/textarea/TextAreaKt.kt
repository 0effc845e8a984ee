/*
 * Compose text-area widgets whose two public entry points both delegate to AdvancedTextArea, which
 * stacks an optional label, a fixed-height box holding an outlined text field, and optional
 * assistive text. The caller owns the text: the field shows `content` and reports every edit
 * through onTextChanged. TextAreaWithSuggestions also passes a slot that draws an animated
 * suggestion list inside the same box, over the field. Tapping a suggestion calls that same
 * onTextChanged with the suggestion's text, so typing and picking a suggestion both update state
 * the same way.
 */
package textarea

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.R
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import jalritec.AssistiveText

import kotlinx.collections.immutable.ImmutableList

/**
 * Forwards every argument unchanged and passes no slot, so searchSuggestionsSlot stays null and
 * nothing is drawn over the field.
 */
@Composable
public fun TextArea(
    content: String,
    hint: String,
    modifier: Modifier = Modifier,
    isRequired: Boolean = true,
    onCharLimitClick: () -> Unit = {},
    textFieldTestTag: String? = null,
    charLimitTestTag: String? = null,
    numberOfLines: Dp = dimensionResource(R.dimen.text_area_height),
    onTextChanged: Function1<String, Unit>,
) {
    AdvancedTextArea(
        content = content,
        hint = hint,
        modifier = modifier,
        isRequired = isRequired,
        onCharLimitClick = onCharLimitClick,
        textFieldTestTag = textFieldTestTag,
        charLimitTestTag = charLimitTestTag,
        numberOfLines = numberOfLines,
        onTextChanged = onTextChanged,
    )
}

/**
 * isRequired and onCharLimitClick are not exposed here, so AdvancedTextArea's defaults apply: the
 * field is enabled and clicking it does nothing.
 */
@Composable
public fun TextAreaWithSuggestions(
    content: String,
    hint: String,
    modifier: Modifier = Modifier,
    textFieldTestTag: String? = null,
    charLimitTestTag: String? = null,
    numberOfLines: Dp = dimensionResource(R.dimen.text_area_height),
    suggestions: ImmutableList<String>,
    onTextChanged: Function1<String, Unit>,
) {
    // The slot lambda re-runs on recomposition, so visibility tracks content. For example, with
    // content "" and three suggestions the list is shown. After typing "a", content is non-empty,
    // so the list shrinks away.
    AdvancedTextArea(
        content = content,
        hint = hint,
        modifier = modifier,
        textFieldTestTag = textFieldTestTag,
        charLimitTestTag = charLimitTestTag,
        numberOfLines = numberOfLines,
        searchSuggestionsSlot = {
            // Don't show suggestions if there is already something in the TextField
            val displaySuggestions = content.isEmpty() && suggestions.isNotEmpty()
            SuggestionsComponent(
                modifier = Modifier
                    .padding(1.5.dp)
                    .fillMaxWidth()
                    .background(AppTheme.colors.surfaceVariant),
                isVisible = displaySuggestions,
                suggestions = suggestions,
                onTextChanged = onTextChanged,
            )
        },
        onTextChanged = onTextChanged,
    )
}

/**
 * Optional text above, a fixed-height box holding the text field and the optional
 * slot content, and optional assistive text below.
 */
@Composable
private fun AdvancedTextArea(
    content: String,
    hint: String,
    modifier: Modifier = Modifier,
    isRequired: Boolean = true,
    onCharLimitClick: () -> Unit = {},
    textFieldTestTag: String? = null,
    charLimitTestTag: String? = null,
    numberOfLines: Dp = dimensionResource(R.dimen.text_area_height),
    searchSuggestionsSlot: (@Composable BoxScope.() -> Unit)? = null,
    onTextChanged: Function1<String, Unit>,
) {
    // spacedBy only adds space between children that are actually emitted, so a missing label or
    // assistive text leaves no empty gap.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.columnSpacing),
    ) {
        // A non-null textFieldTestTag is rendered as the visible label text above the field.
        if (textFieldTestTag != null) {
            Text(
                text = textFieldTestTag,
                color = AppTheme.colors.textSecondary,
                style = AppTypography.labelMedium,
            )
        }

        // numberOfLines is a Dp and is used directly as the box height; the text field fills that
        // height.
        Box(
            modifier = Modifier
                .height(numberOfLines)
                .fillMaxWidth(),
        ) {
            // isRequired is passed as enabled, so false makes the field non-editable. Clicks on
            // the field invoke onCharLimitClick.
            OutlinedTextField(
                value = content,
                onValueChange = onTextChanged,
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(onClick = onCharLimitClick),
                enabled = isRequired,
                textStyle = AppTypography.Input.text,
                placeholder = {
                    Text(
                        text = hint,
                        color = AppTheme.colors.textTertiary,
                        style = AppTypography.Input.text,
                    )
                },
                colors = OutlinedTextFieldDefaults.textFieldColors(),
            )
            // The slot is invoked after the field in the same Box, so it is drawn on top of the
            // field at the Box's default top-start alignment.
            searchSuggestionsSlot?.invoke(this)
        }

        // A non-null charLimitTestTag appears as assistive text beneath the box.
        if (charLimitTestTag != null) {
            AssistiveText(text = charLimitTestTag)
        }
    }
}

@Composable
private fun SuggestionsComponent(
    modifier: Modifier,
    isVisible: Boolean,
    suggestions: ImmutableList<String>,
    onTextChanged: Function1<String, Unit>,
) {
    // The list expands from the top edge and shrinks back toward it. When isVisible turns false,
    // the list leaves composition once the exit animation ends.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(expandFrom = Alignment.Top),
        exit = shrinkVertically(shrinkTowards = Alignment.Top),
    ) {
        // The modifier from the caller insets the list by 1.5dp and fills it with surfaceVariant.
        LazyColumn(modifier = modifier) {
            // Items carry no key, so they are tracked by position and duplicate strings are
            // allowed. The divider is skipped only for the last index: with three suggestions,
            // rows 0 and 1 get dividers and row 2 does not.
            itemsIndexed(suggestions) { index, suggestion ->
                SuggestionText(
                    text = suggestion,
                    showDivider = index != suggestions.lastIndex,
                    onClick = onTextChanged,
                )
            }
        }
    }
}

@Composable
private fun SuggestionText(
    text: String,
    showDivider: Boolean = true,
    onClick: Function1<String, Unit>,
) {
    // Tapping a row sends its text to onClick, which makes the suggestion the new content. Because
    // content is then non-empty, the list hides itself.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = ripple(bounded = true),
                interactionSource = remember { MutableInteractionSource() },
                onClick = { onClick(text) },
            )
            .padding(horizontal = Spacing.horizontalPadding, vertical = Spacing.verticalPadding),
        color = AppTheme.colors.onSurfaceVariant,
        style = AppTypography.labelMedium,
    )
    // The divider is inset at the start by the same horizontal padding as the row text, so it
    // lines up with the text.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(start = Spacing.horizontalPadding),
            thickness = 1.dp,
            color = AppTheme.colors.divider,
        )
    }
}
