/*
 * Shows a titled block of tags in a FlowRow, which wraps them onto further rows when the width
 * runs out, with space8 gaps on both axes.
 */
package jalritec

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.ImmutableList
import app.theme.Spacing

@Composable
fun CustomFieldTagsView(
    title: String,
    items: ImmutableList<String>,
) {
    CustomFieldTitleWithContent(title = title) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
            verticalArrangement = Arrangement.spacedBy(Spacing.space8),
        ) {
            items.forEach { tag ->
                TagView(
                    text = tag,
                    editState = EditState.Inactive,
                )
            }
        }
    }
}
