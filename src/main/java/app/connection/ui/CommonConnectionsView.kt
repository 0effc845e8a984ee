/*
 * Renders a titled horizontal row of avatars for connections shared with someone. Each
 * ConnectionItem is first turned into CommonConnectionData. A real connection supplies its text
 * and thumbnail. A Remaining item becomes a "+N" label with no image. Every avatar is sized to the
 * theme's default dimension, and the resulting data is passed to AvatarWithText.
 */
package app.connection.ui

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import avatar.AvatarWithText
import com.dravono.apps.core.ui.ThemeTokens
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ArrowShape
import app.model.ConnectionItem
import jalritec.CustomFieldTitleWithContent
import ui.shape.RoundedCornerShapes
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CommonConnectionsView(count: Int, items: ImmutableList<ConnectionItem>) {
    // The count comes from the caller, not from items.size. For example, count 12 gives "12 "
    // followed by the localized label.
    val title = "$count ${stringResource(ResourceIds.commonConnections)}"
    CustomFieldTitleWithContent(title) {
        LazyRow {
            // The index is used only to pick the clip shape for the first avatar.
            itemsIndexed(items) { index, item ->
                val data = when (item) {
                    is ConnectionItem.CommonConnection -> CommonConnectionData(item.textToShow, item.thumbUrl)
                    is ConnectionItem.Remaining -> CommonConnectionData("+${item.remainingSize}", null)
                }
                // Only the first item gets the plain shape; the others are clipped with ArrowShape
                val conBg = Modifier
                    .size(dimensionResource(ThemeTokens.defaultDimension))
                    .clip(if (index == 0) RoundedCornerShapes.defaultShape else ArrowShape())
                // The text is uppercased before display, so "+4" is unchanged and a name label
                // shows in capitals.
                AvatarWithText(
                    backgroundDimensionResource = ThemeTokens.defaultDimension,
                    userName = data.text.uppercase(),
                    photoUrl = data.imageUrl,
                    modifier = conBg
                )
            }
        }
    }
}
