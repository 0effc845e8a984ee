/*
 * Renders an outlined text input with an optional helper line and an optional row of tags stacked
 * below it. The caller owns the text and the tags, and edits, tag presses and add-button clicks go
 * back out through callbacks. The trailing slot is built from a TrailingViewState and can be
 * empty, a divider with an add button, or a progress indicator driven by a load state.
 */
package jalritec

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.button.ButtonSize
import app.button.GhostButtonColored
import app.theme.OutlinedTextFieldDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing
import app.ui.loading.CircularProgressResultView
import app.ui.tags.BasicTagsView
import app.ui.tags.EditableTagsView

import com.dravono.apps.core.ui.base.ResourceIds

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

// Sample tags "0".."8"
private val sampleTags: ImmutableList<String> = List(9) { it.toString() }.toImmutableList()

/**
 * The field shows only the text parameter, so onValueChange has to write the new string back into
 * text, or typing leaves the field unchanged.
 */
@Composable
fun MultiTextField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    isSingleLine: Boolean = false,
    helper: String = "",
    trailingView: TrailingViewState = TrailingViewState.None,
    tags: ImmutableList<String>,
    tagsFieldEditable: Boolean = true,
    onDisabledFieldClick: (() -> Unit)? = null,
    onTagPressed: (String) -> Unit,
    onValueChange: (String) -> Unit,
    onAddButtonClicked: () -> Unit
) {
    // The spacedBy gap only goes between children that are emitted, so a missing helper or tag row
    // adds no extra space.
    Column(
        modifier = modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Spacing.space4)
    ) {
        // The IntrinsicSize.Min height gives the trailing divider's fillMaxHeight a bounded height
        // to fill. animateContentSize smooths size changes, such as a multi-line field growing.
        OutlinedTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .animateContentSize()
                .disabledClickOverlay(isEnabled, onDisabledFieldClick),
            placeholder = {
                PlaceholderText(hint, 1)
            },
            colors = OutlinedTextFieldDefaults.textFieldColors(),
            shape = textFieldShape,
            isError = isError,
            singleLine = isSingleLine,
            enabled = isEnabled,
            textStyle = AppTypography.largeTitle,
            trailingIcon = getTrailingViewOrNull(trailingView, onAddButtonClicked)
        )

        when {
            // With an empty helper nothing is emitted here.
            helper.isNotEmpty() -> {
                AssistiveText(
                    text = helper,
                    color = when {
                        // The error color applies only when a helper is shown. If isError is set
                        // and there is no helper, only the field itself changes to its error
                        // styling.
                        isError -> AppTheme.colors.error
                        else -> AppTheme.colors.textSecondary
                    },
                )
            }

            else -> {}
        }

        when {
            // An empty tag list emits no tag row at all.
            tags.isNotEmpty() -> {
                // Only the editable variant is given onTagPressed. When tagsFieldEditable is
                // false, tag taps are never reported.
                if (tagsFieldEditable) {
                    EditableTagsView(
                        tags = tags,
                        onClick = onTagPressed,
                    )
                } else {
                    BasicTagsView(
                        tags = tags,
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Returning null for None, rather than an empty lambda, tells OutlinedTextField that there is no
 * trailing icon, so no slot is reserved for one.
 */
@Composable
private fun getTrailingViewOrNull(
    trailingView: TrailingViewState,
    onAddButtonClicked: () -> Unit
): (@Composable () -> Unit)? {
    return when (trailingView) {
        TrailingViewState.None -> null

        TrailingViewState.ShowAddButton -> {
            {
                // The divider fills the height set by the field's intrinsic-height modifier, which
                // places it between the typed text and the button.
                Row(
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Spacing.space4),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                ) {
                    // Separator between the typed text and the add button
                    VerticalDivider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(vertical = 1.dp),
                        thickness = 1.dp,
                        color = AppTheme.colors.border
                    )
                    GhostButtonColored(
                        modifier = Modifier,
                        onClick = onAddButtonClicked,
                        text = stringResource(ResourceIds.cardScanButton),
                        size = ButtonSize.Small,
                        color = AppTheme.colors.primary
                    )
                }
            }
        }

        is TrailingViewState.ProgressState -> {
            {
                // The view is rebuilt from the current LoadState whenever a new ProgressState is
                // passed in.
                CircularProgressResultView(state = trailingView.progressUiState)
            }
        }
    }
}
