/*
 * Shows the selected people as a full-width, horizontally scrolling row with 8-unit spacing
 * between items. Horizontal padding comes from the theme spacing and vertical padding from a
 * dimension resource. Each item is a PlayerInterface keyed by the person's id and animated when
 * the list changes. Its delete action calls onDelete with that person's id.
 */
package briledor.invitation.selected

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.dravono.apps.feature.briledor.meet.invitation.SelectedPerson
import kotlinx.collections.immutable.ImmutableList
import resources.R
import app.theme.Spacing

@Composable
fun SelectedParticipantsHorizontalList(
    people: ImmutableList<SelectedPerson>,
    onDelete: (String) -> Unit
) {
    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        contentPadding = PaddingValues(
            horizontal = Spacing.space16,
            vertical = dimensionResource(R.dimen.selected_participants_vertical_padding)
        )
    ) {
        buildParticipantItems(people, onDelete)
    }
}

private fun LazyListScope.buildParticipantItems(
    people: ImmutableList<SelectedPerson>,
    onDelete: (String) -> Unit
) {
    items(
        count = people.size,
        key = { index -> personKey(people[index]) },
        itemContent = { index ->
            val person = people[index]
            PlayerInterface(
                modifier = Modifier.animateItem(),
                person = person,
                onDelete = remember(onDelete, person) { { onDelete(person.id) } }
            )
        }
    )
}

// Items are keyed by the person's id so they keep their identity when the list changes.
private fun personKey(person: SelectedPerson): Any {
    return person.id
}
