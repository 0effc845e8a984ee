package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import app.eventfilter.R
import app.filter.tree.TreeFilterItem
import app.model.CheckState
import com.dravono.apps.core.ui.base.filter.model.ExpandState
import app.theme.CheckboxDefaults
import app.theme.AppTheme
import app.theme.Typography as AppTypography

/** Horizontal indentation for each nesting level in the tree. */
private val IndentStep = 20.dp

/** End padding of a leaf row's checkbox; taken off the start padding of a branch row's checkbox. */
private val CheckboxPadding = 14.dp

/**
 * Leaf rows leave the click to the whole row, so the checkbox has no handler of its own. Branch
 * rows use the row click to expand or collapse, so the checkbox needs its own handler to toggle.
 */
@Composable
private fun ItemCheckbox(
    state: ToggleableState,
    isNotExpandable: Boolean,
    onCheckedChange: () -> Unit,
) {

    if (isNotExpandable) {
        // Clicks on a leaf are handled by the whole row.
        TriStateCheckbox(
            state = state,
            onClick = null,
            modifier =
                Modifier
                    .padding(start = dimensionResource(R.dimen.filter_item_spacing), end = CheckboxPadding),
            colors = CheckboxDefaults.checkboxColors(),
        )
    } else {
        // The start padding is reduced by CheckboxPadding here, while the leaf checkbox adds it at
        // the end instead.
        TriStateCheckbox(
            state = state,
            onClick = onCheckedChange,
            modifier = Modifier.padding(start = dimensionResource(R.dimen.filter_item_spacing) - CheckboxPadding),
            colors = CheckboxDefaults.checkboxColors(),
        )
    }
}

/**
 * Calculates the start indentation for a tree item based on its [level].
 *
 * The indentation increases by [IndentStep] for each level below the first; the number of steps
 * (`level - 1`) is clamped at zero so the indentation is never negative. The result is then limited
 * to half of [maxWidth] (but not below zero) to prevent items from being pushed too far to the right.
 *
 * @param level The depth of the item in the tree hierarchy.
 * @param maxWidth The total available width from the parent composable.
 * @return The calculated start [Dp] offset for the item.
 */
private fun indentForLevel(level: Int, maxWidth: Dp): Dp {
    // Example: level 3 gives 2 × 20dp = 40dp. Levels 0 and 1 both give 0dp.
    val calculatedIndent = IndentStep * level.minus(1).coerceAtLeast(0)
    val referenceDp = (maxWidth / 2).coerceAtLeast(0.dp)
    // Example: with maxWidth 60dp the cap is 30dp, so level 3 is indented 30dp rather than 40dp.
    return min(calculatedIndent, referenceDp)
}

/** Returns the dimension resource for the minimum height of a row. */
private fun minRowHeight(isRowNotExpandable: Boolean): Int {
    if (isRowNotExpandable) {
        return R.dimen.filter_leaf_item_min_height
    }
    return R.dimen.filter_branch_item_min_height
}

@Composable
internal fun TreeFilterItemComponent(
    modifier: Modifier = Modifier,
    item: TreeFilterItem,
    onItemCheckedChange: (String, Boolean) -> Unit,
    onExpandClick: (String) -> Unit,
) {
    // BoxWithConstraints is needed to supply maxWidth, which caps the indent.
    BoxWithConstraints(modifier) {
        val checkedState = toToggleableState(item.state)
        // This passes the value the click will apply, not the current one (see isChecked).
        val onCheckboxClick = { onItemCheckedChange(item.id, checkedState.isChecked()) }
        val onExpandClickAction = { onExpandClick(item.id) }
        val isNotExpandable = item.expandedState == ExpandState.NOT_EXPANDABLE

        val localBoxModifier = Modifier.padding(start = indentForLevel(item.level, maxWidth))
        // A leaf row click toggles the checkbox. A branch row click toggles expansion.
        val clickAction = if (isNotExpandable) onCheckboxClick else onExpandClickAction
        val rowModifier =
            localBoxModifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = clickAction,
                )
        // Modifier order matters. The indent padding comes before clickable, so the indented area
        // is neither clickable nor rippled. The end padding comes after it, so that spacing stays
        // inside the ripple.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                rowModifier
                    .padding(end = dimensionResource(R.dimen.filter_item_spacing))
                    .heightIn(min = dimensionResource(minRowHeight(isNotExpandable)))
                    .fillMaxWidth(),
        ) {
            ItemCheckbox(
                checkedState,
                isNotExpandable,
                onCheckedChange = onCheckboxClick,
            )

            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = item.name,
                    style = AppTypography.bodyMedium,
                    color =
                        AppTheme.colors.onSurface,
                    maxLines = 1,
                )

                // This animates the description appearing, disappearing or changing. A null
                // description renders nothing.
                AnimatedContent(
                    targetState = item.description,
                ) { description ->
                    description?.let {
                        Text(
                            text = it,
                            style = MaterialTheme.typography.bodySmall,
                            color = AppTheme.colors.textSecondary,
                        )
                    }
                }
            }

            // Only branches show the indicator, and it reflects whether the branch is expanded.
            when (item.expandedState) {
                ExpandState.EXPANDED,
                ExpandState.COLLAPSED,
                -> {
                    ExpandCollapseIcon(item.expandedState == ExpandState.EXPANDED)
                }
                ExpandState.NOT_EXPANDABLE -> {}
            }
        }
    }
}

// Returns the checked value that a click on a checkbox in this state applies.
private fun ToggleableState.isChecked() =
    when (this) {
        // A click on an indeterminate box clears it, the same as a click on a checked box.
        ToggleableState.On -> false
        ToggleableState.Indeterminate -> false
        ToggleableState.Off -> true
    }

private fun toToggleableState(state: CheckState) =
    when (state) {
        CheckState.CHECKED -> ToggleableState.On
        CheckState.INDETERMINATE -> ToggleableState.Indeterminate
        CheckState.UNCHECKED -> ToggleableState.Off
    }

@Composable
internal fun ExampleTreeFilterItemComponent(
    name: String,
    level: Int,
    state: CheckState,
    expandedState: ExpandState,
    description: String? = "description of $name",
) {
    val item =
        TreeFilterItem(
            id = name,
            name = "Item $name",
            description = description,
            state = state,
            level = level,
            expandedState = expandedState,
        )

    TreeFilterItemComponent(
        item = item,
        onItemCheckedChange = { _, _ -> },
        onExpandClick = { },
    )
}
