// Written from its callers (SelectedMapBoothOrExhibitorOrCategoryDetails; the compiled previews of
// ExhibitorDetailsSingletons): the floor plan's exhibitor sheet (header, name, type and level, the
// link to the exhibitor's page, its booths, its description; directions and bookmark buttons pinned
// below) and the sheet's loading placeholder.
package app.booths.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.button.ButtonSize
import app.button.FilledButton
import app.exhibitor.model.ExhibitorDetails
import app.theme.AppTheme
import app.theme.LinkDefaults
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import icons.BookmarkResources
import res.TextResources

/**
 * The directions button calls onBackClick and the bookmark icon calls onShowDetails.
 * mainContentVisibleHeightInPxProvider goes untouched to ComponentWithStickBottomBar and may
 * return null. A (String, String?) booth callback fits where the content asks for (String,
 * String), because a function that accepts a nullable id also accepts a non-null one.
 */
@Composable
fun ExhibitorDetail(
    exhibitorDetails: ExhibitorDetails,
    modifier: Modifier = Modifier,
    mainContentVisibleHeightInPxProvider: () -> Int?,
    onLinkClick: (String) -> Unit,
    onBoothClick: (String, String?) -> Unit,
    onBackClick: () -> Unit,
    onShowDetails: () -> Unit,
) {
    // align(Alignment) only exists in a box scope, so the drag handle is drawn after the details,
    // on top of them and centered at the top.
    ComponentWithStickBottomBar(
        modifier = modifier.fillMaxWidth(),
        mainContent = {
            ExhibitorDetailsContent(exhibitorDetails, onLinkClick, onBoothClick)
            DragHandle(modifier = Modifier.align(Alignment.TopCenter))
        },
        barContent = {
            Row(
                modifier = Modifier.fillMaxWidth().background(AppTheme.colors.surface).padding(Spacing.space16).navigationBarsPadding(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the directions button all the row width the icon button leaves
                // free.
                FilledButton(
                    modifier = Modifier.weight(1f),
                    onClick = onBackClick,
                    text = stringResource(ResourceIds.directionsLabel),
                    icon = TextResources.directionIcon,
                    size = ButtonSize.Medium,
                )
                // The bookmark button shows whether the exhibitor is bookmarked (null counts as not).
                val bookmarked = exhibitorDetails.bookmarked == true
                // A tap goes to onShowDetails whatever the bookmark state. The state only picks
                // the icon and its description, so changing the bookmark is up to the caller.
                IconButton(onClick = onShowDetails) {
                    Icon(
                        painter = painterResource(if (bookmarked) BookmarkResources.ic_bookmarked else BookmarkResources.ic_bookmark),
                        contentDescription = stringResource(if (bookmarked) ResourceIds.bookmarked else ResourceIds.bookmark),
                    )
                }
            }
        },
        mainContentVisibleHeightInPxProvider = mainContentVisibleHeightInPxProvider,
    )
}

/** The sheet's scrolling part; a booth row hands on the booth's name and id, the page link the exhibitor's id. */
@Composable
fun ExhibitorDetailsContent(
    exhibitorDetails: ExhibitorDetails,
    onLinkClick: (String) -> Unit,
    onBoothClick: (String, String) -> Unit,
) {
    // The items appear in this order: header, name block, spacer, details row, one row per booth,
    // then the description.
    LazyColumn {
        // The header receives the exhibitor's image URL first and the banner URL second.
        item { ExhibitorDetailsHeader(exhibitorDetails.imageUrl, exhibitorDetails.bannerImageUrl) }
        item {
            Column(modifier = Modifier.padding(horizontal = Spacing.space16)) {
                Text(text = exhibitorDetails.name, style = Typography.headline1, color = AppTheme.colors.textPrimary)
                // When type is null, no line is drawn and the level text moves up.
                exhibitorDetails.type?.let { Text(text = it, style = Typography.bodyMedium, color = AppTheme.colors.textSecondary) }
                Text(text = exhibitorDetails.levelText, style = Typography.bodyMedium, color = AppTheme.colors.textSecondary)
            }
        }
        // space8 separates the name block from the details row.
        item { Spacer(Modifier.height(Spacing.space8)) }
        // The details row hands onLinkClick the exhibitor id, not a URL.
        item {
            DetailsItem(
                icon = TextResources.exhibitorIcon,
                item = stringResource(ResourceIds.detailsTitle),
                itemStyle = Typography.TitleStyles.titleMedium,
                onItemClicked = { onLinkClick(exhibitorDetails.baseInfo.exhibitorId) },
            )
        }
        // A null booth list gives no rows. Each row hands onBoothClick the booth's name first,
        // then its id.
        items(exhibitorDetails.booths.orEmpty()) { booth ->
            DetailsItem(
                icon = BookmarkResources.boothIcon,
                item = booth.name,
                itemStyle = Typography.TitleStyles.titleMedium,
                onItemClicked = { onBoothClick(booth.name, booth.id) },
            )
        }
        // The description item is added only when the HTML is non-null and holds a non-whitespace
        // character. For example, "  " adds nothing, so no empty padded block appears.
        exhibitorDetails.htmlDescription?.takeIf { it.isNotBlank() }?.let { html ->
            item { ExhibitorDescription(html) }
        }
    }
}

/** The exhibitor's HTML description; its links open through the platform's URI handler. */
@Composable
fun ExhibitorDescription(html: String) {
    // The HTML is parsed again on every recomposition, because the parsed text isn't remembered.
    Text(
        text = AnnotatedString.fromHtml(html, linkStyles = LinkDefaults.textLinkStyle()),
        modifier = Modifier.padding(Spacing.space16),
        style = Typography.bodyLarge,
        color = AppTheme.colors.textPrimary,
    )
}

/** Shown while a picked place's details load. */
@Composable
fun DetailsLoadingPlaceholder(modifier: Modifier = Modifier) {
    // The fixed 120dp height keeps the sheet at a set size while only the centered spinner shows.
    Box(modifier = modifier.height(120.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
