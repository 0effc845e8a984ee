/*
 * Draws the header of one filter section: an optional thin divider on top, then either a tappable
 * row with the title, a one-line summary of selected option names and an expand/collapse icon, or
 * a fixed-height spacer when the title is hidden. The caller owns the expanded flag and changes it
 * through onExpandToggle; this component only reads it.
 */
package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.filter.model.FilterHeader
import kotlinx.collections.immutable.ImmutableList
import resources.Dimens
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
@Suppress("LongParameterList")
fun FilterHeaderComponent(
    modifier: Modifier = Modifier,
    header: FilterHeader,
    isExpanded: Boolean,
    isVerticalDividerDisplayed: Boolean,
    onExpandToggle: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // When the flag is set, a half-dp horizontal line is drawn across the top, inset by the 16
        // spacing on each side.
        if (isVerticalDividerDisplayed) {
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = Spacing.space16),
                thickness = 0.5.dp,
                color = AppTheme.colors.border
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // With displayTitle false no clickable row exists, so onExpandToggle cannot be
            // triggered from this header and only the spacer takes up room.
            if (header.displayTitle) {
                // clickable comes before padding in the modifier chain, so the tap area covers the
                // horizontal padding as well as the content, and heightIn keeps the row at least
                // the minimum header height.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = dimensionResource(Dimens.filterHeaderMinHeight))
                        .clickable(onClick = onExpandToggle)
                        .padding(horizontal = dimensionResource(Dimens.filterHeaderHorizontalPadding)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.space8)
                ) {
                    // weight(1f) gives the text all the width left over by the icon, which keeps
                    // the icon at the end; the summary shows only while collapsed and when at
                    // least one name exists.
                    TitleAndSelectedOptions(
                        modifier = Modifier.weight(1f),
                        title = header.title,
                        isSelectedOptionsVisible = !isExpanded && header.namesOfSelectedOptions.isNotEmpty(),
                        namesOfSelectedOptions = header.namesOfSelectedOptions,
                    )
                    ExpandCollapseIcon(
                        isExpanded = isExpanded
                    )
                }
            } else {
                Spacer(
                    modifier = Modifier.height(dimensionResource(Dimens.filterHeaderSpacerHeight))
                )
            }
        }
    }
}

@Composable
@Suppress("LongParameterList")
private fun TitleAndSelectedOptions(
    modifier: Modifier = Modifier,
    title: String,
    isSelectedOptionsVisible: Boolean,
    namesOfSelectedOptions: ImmutableList<String>
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = title,
            style = Typography.TitleStyles.titleMedium,
            color = AppTheme.colors.textPrimary
        )
        // The summary fades in and out with the visibility flag instead of appearing or vanishing
        // at once when the section closes or opens.
        AnimatedVisibility(
            visible = isSelectedOptionsVisible
        ) {
            // joinToString uses its default comma-and-space separator, so the names Red and Blue
            // read "Red, Blue", cut to one line with an ellipsis when too long.
            Text(
                text = namesOfSelectedOptions.joinToString(),
                style = Typography.CaptionStyles.caption,
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
