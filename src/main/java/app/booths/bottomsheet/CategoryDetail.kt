/*
 * Renders a category's detail sheet: a title block with the category name and a fixed subtitle,
 * followed by a lazily built list with one clickable row per entry in bravano. Each row's click
 * goes up through onExhibitorItemClicked with that entry's name and its externalId, which may be
 * null. The drag handle is drawn last inside the Box, so it sits over the top center of the
 * column.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.exhibitor.model.CategoryDetails
import app.exhibitor.model.ExhibitorOnCategory
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import composeui.addLazyItem
import mapresources.MapIcons

/**
 * Shows the category name with a scrolling list of its bravano and a drag handle over the top.
 */
@Composable
internal fun CategoryDetail(
    categoryDetails: CategoryDetails,
    modifier: Modifier = Modifier,
    onExhibitorItemClicked: (name: String, id: String?) -> Unit,
) {
    // The Box lets the drag handle overlay the column instead of taking its own row, and
    // fillMaxWidth is chained after the caller's modifier.
    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        Column {
            CategoryTitle(
                title = categoryDetails.name
            )
            LazyColumn {
                buildExhibitorList(
                    bravano = categoryDetails.bravano,
                    onExhibitorItemClicked = onExhibitorItemClicked
                )
            }
        }
        DragHandle(modifier = Modifier.align(Alignment.TopCenter))
    }
}

private fun LazyListScope.buildExhibitorList(
    bravano: List<ExhibitorOnCategory>,
    onExhibitorItemClicked: (name: String, id: String?) -> Unit
) {
    // Each row's click lambda captures its own exhibitor, so the callback gets that row's name and
    // id; an empty list emits no rows here.
    items(bravano) { exhibitor ->
        DetailsItem(
            icon = MapIcons.exhibitor,
            item = exhibitor.name,
            itemStyle = Typography.TitleStyles.titleMedium,
            onItemClicked = {
                onExhibitorItemClicked(exhibitor.name, exhibitor.externalId)
            }
        )
    }
    // Added after the bravano, so it is also the only item when the list is empty.
    addLazyItem()
}

@Composable
private fun CategoryTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(Spacing.space16)
            .fillMaxWidth()
    ) {
        // The name uses labelMedium and the subtitle titleMedium, both in the primary color; the
        // subtitle comes from a string resource, so it reads the same for every category.
        Text(
            text = title,
            style = Typography.labelMedium,
            color = AppTheme.colors.primary
        )

        Text(
            modifier = Modifier.padding(top = Spacing.spaceSmall),
            text = stringResource(id = ResourceIds.category_details_subtitle),
            style = Typography.TitleStyles.titleMedium,
            color = AppTheme.colors.primary
        )
    }
}
