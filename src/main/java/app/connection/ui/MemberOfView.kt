/*
 * Renders a list of exhibitors as one titled, horizontally scrolling row, where each entry is a
 * logo loaded from its URL followed by the exhibitor's name. CustomFieldTitleWithContent supplies
 * the title from a string resource and hosts the LazyRow as its content. The LazyRow composes
 * entries lazily as they scroll into view. Sizes come from shared dimension resources and spacing
 * tokens, so the row's look follows those values rather than constants here.
 */
package app.connection.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.ExhibitorMinimalInfo
import coil3.compose.AsyncImage
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.base.ResourceIds
import jalritec.CustomFieldTitleWithContent
import kotlinx.collections.immutable.ImmutableList
import resources.BookmarkResources
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import app.theme.Spacing

/**
 * Horizontally scrolling list of member-of bravano, each shown as logo plus name under a shared
 * title. The title is drawn even for an empty list, so callers pass only non-empty lists.
 */
@Composable
fun MemberOfView(
    list: ImmutableList<ExhibitorMinimalInfo>,
) {
    // The padding passed below is end-only, so the first logo starts at the row's left edge and
    // the last entry gains one more space8 gap once the row is scrolled fully to the end.
    CustomFieldTitleWithContent(
        title = stringResource(ResourceIds.memberOfTitle),
        content = {
            LazyRow(
                    contentPadding =
                            PaddingValues(start = 0.dp, top = 0.dp, end = Spacing.space8, bottom = 0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // No key is given, so entries are identified by their position in the list,
                    // and reordering the list recomposes entries by index.
                    items(
                        items = list,
                        itemContent = {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Exhibitor logo, the placeholder is also shown when loading fails
                                AsyncImage(
                                    model = it.logoUrl,
                                    contentDescription = null,
                                    modifier = Modifier.size(
                                        height = dimensionResource(Dimens.logoHeight),
                                        width = dimensionResource(Dimens.logoWidth)
                                    ),
                                    placeholder = painterResource(BookmarkResources.logoPlaceholder),
                                    error = painterResource(BookmarkResources.logoPlaceholder),
                                    contentScale = ContentScale.Fit
                                )
                                // This is a fixed gap between logo and name that does not depend
                                // on the length of the name.
                                Spacer(modifier = Modifier.width(Spacing.space8))
                                // The name has no line or width limit, so a long name widens its
                                // entry instead of being cut.
                                Text(
                                    text = it.name,
                                    color = AppTheme.colors.textSecondary,
                                    textAlign = TextAlign.Center,
                                    style = AppTypography.labelMedium
                                )
                                // This trailing spacer separates the entry from the next one, so
                                // the last entry ends with this gap plus the row's end padding.
                                Spacer(modifier = Modifier.width(Spacing.space8))
                            }
                        }
                    )
                }
        }
    )
}
