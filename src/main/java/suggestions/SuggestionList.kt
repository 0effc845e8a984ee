/*
 * Adds one lazy-list item for each ListItem and draws it by type: a section header, a person row,
 * a see-more row, or nothing for NoneRow. The function holds no state of its own; a checkbox shows
 * what item.checkState says. A pick therefore appears only after the caller handles
 * onPersonSelected's person id and passes back items with an updated checkState. Paging works the
 * same way: onLoadMore receives the row's SectionType, and new rows appear only in a later items
 * list.
 */
package suggestions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.R
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.briledor.meet.invitation.CheckboxVisibility
import com.dravono.apps.feature.briledor.meet.invitation.HeaderRow
import com.dravono.apps.feature.briledor.meet.invitation.ListItem
import com.dravono.apps.feature.briledor.meet.invitation.NoneRow
import com.dravono.apps.feature.briledor.meet.invitation.PersonRow
import com.dravono.apps.feature.briledor.meet.invitation.SectionType
import com.dravono.apps.feature.briledor.meet.invitation.SeeMoreRow

/**
 * The people the user can invite, as list items (written from its caller, the participant
 * picker): each section's header, its people (a tap on a row or its checkbox picks or drops the
 * person) and its "see more" row, which loads the section's next page (or retries a failed one).
 */
fun LazyListScope.suggestionList(
    items: List<ListItem>,
    onPersonSelected: (String) -> Unit,
    onLoadMore: (SectionType) -> Unit,
) {
    // No key is given to items, so Compose tracks rows by their position in the list.
    items(items) { item ->
        when (item) {
            is HeaderRow -> Text(
                text = stringResource(
                    when (item.type) {
                        // The when has no else branch, so each SectionType needs a header string
                        // mapped here.
                        SectionType.Contacts -> R.string.invitationSectionContacts
                        SectionType.Rest -> R.string.invitationSectionRest
                    },
                ),
                color = AppTheme.colors.textPrimary,
                style = Typography.headline2,
                modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.space16, vertical = Spacing.space8),
            )
            is PersonRow -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onPersonSelected(item.personId) }
                    .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
            ) {
                // weight(1f) gives the text column whatever width the checkbox leaves, so the
                // checkbox stays at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.name, color = AppTheme.colors.textPrimary, style = Typography.headline5)
                    // A null companyName leaves the row with the name line only.
                    item.companyName?.let {
                        Text(text = it, color = AppTheme.colors.textSecondary, style = Typography.BodyStyles.bodyStyle)
                    }
                }
                // Copying checkState to a local lets the is-check smart-cast it to reach checked.
                // When the checkbox is hidden, the row is still clickable.
                val check = item.checkState
                if (check is CheckboxVisibility.Visible) {
                    // The new checked value is ignored. Both the checkbox and the row report only
                    // the person id, and the caller decides the toggle.
                    Checkbox(checked = check.checked, onCheckedChange = { onPersonSelected(item.personId) })
                }
            }
            is SeeMoreRow -> Text(
                text = stringResource(if (item.error) ResourceIds.retry else ResourceIds.see_more),
                color = AppTheme.colors.primary,
                style = Typography.bodyMedium,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onLoadMore(item.type) }
                    .padding(horizontal = Spacing.space16, vertical = Spacing.space8),
            )
            // NoneRow is matched as an object and draws nothing, yet still takes up one lazy-list
            // item.
            NoneRow -> Unit
        }
    }
}
