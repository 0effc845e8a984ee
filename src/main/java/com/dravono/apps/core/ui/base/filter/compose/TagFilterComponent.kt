package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.dimensionResource

import com.dravono.apps.core.ui.base.filter.model.FilterOption

import jalritec.EditState
import jalritec.TagView

import designsystem.R

import flowrow.DefaultTagFlowRow

import kotlinx.collections.immutable.ImmutableList

import app.theme.DravonoTheme

/**
 * Displays tag-based filter options in a flow row layout.
 *
 * Each tag is clickable and toggles the checked state of its option.
 * - Checked tags use the option's own color, or the theme color as fallback
 * - Unchecked tags use a neutral theme color
 */
@Composable
fun TagFilterComponent(
    modifier: Modifier = Modifier,
    items: ImmutableList<FilterOption>,
    onItemCheckedChange: (String, Boolean) -> Unit,
) {
    // Start, end and bottom share one padding value; only the top uses its own dimension.
    val sidePadding = dimensionResource(R.dimen.filter_tag_padding)
    DefaultTagFlowRow(
        modifier =
            modifier
                .padding(
                    start = sidePadding,
                    top = dimensionResource(R.dimen.filter_tag_top_padding),
                    end = sidePadding,
                    bottom = sidePadding,
                ),
    ) {
        // One tag per option, in list order.
        items.forEach { item ->
            val contentColor = getTagContentColor(item)
            // Checked options show as Editable and unchecked ones as Inactive. The container is
            // the content color at 10% alpha laid over the background, which gives an opaque tint
            // of the same hue.
            TagView(
                text = item.name,
                editState =
                    if (item.isChecked) {
                        EditState.Editable
                    } else {
                        EditState.Inactive
                    },
                contentColor = contentColor,
                containerColor =
                    contentColor
                        .copy(alpha = 0.1f)
                        .compositeOver(DravonoTheme.colors.background),
                onClick = { toggleItem(onItemCheckedChange, item) },
            )
        }
    }
}

/**
 * Toggles the checked state of a filter option.
 */
private fun toggleItem(
    onItemCheckedChange: (String, Boolean) -> Unit,
    item: FilterOption,
) {
    // The callback gets the desired new state and the item itself is never changed. The tag only
    // updates once the caller passes in an updated list.
    onItemCheckedChange(item.id, !item.isChecked)
}

/**
 * Determines the content color for a tag based on selection state.
 *
 * Checked tags use the tag's own color or the theme color as fallback.
 * Unchecked tags use a neutral theme color.
 *
 * @param item The filter option containing color information and selection state
 * @return The color to use for tag content (text, icons)
 */
@Composable
private fun getTagContentColor(item: FilterOption): Color =
    if (item.isChecked) {
        // The color is read as an ARGB Int. A null color falls back to the theme primary.
        item.color?.let { Color(it) } ?: DravonoTheme.colors.primary
    } else {
        DravonoTheme.colors.surfaceVariant
    }
