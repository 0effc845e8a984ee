/*
 * Draws a column with three parts in order: the count line, a row of the people picked so far, and
 * a one-line search field. It keeps no state of its own except the row's scroll position. The
 * caller owns both the query and the selection, and gets every change back through onRemove and
 * onQueryChange. Typed text therefore appears only once the caller passes it back as searchQuery.
 */
package selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import com.dravono.apps.R
import com.dravono.apps.feature.briledor.meet.invitation.SelectedParticipantsState

/**
 * The top of the participant picker (written from its caller): how many more people can be
 * invited, the people picked so far (a tap on one drops it, by its id) and the search field.
 */
@Composable
fun SelectedParticipants(
    remainingParticipants: Int,
    selected: SelectedParticipantsState,
    searchQuery: String,
    onRemove: (String) -> Unit,
    onQueryChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space8),
    ) {
        // The number goes into the string resource as its format argument, so the line shows
        // whatever the caller passes, zero included.
        Text(
            text = stringResource(R.string.invitationRemainingParticipants, remainingParticipants),
            color = AppTheme.colors.textSecondary,
            style = Typography.BodyStyles.bodyStyle,
        )
        // Only the SelectedPeople case of the state draws the row. Any other case leaves just the
        // count and the search field, with no empty row taking up space.
        if (selected is SelectedParticipantsState.SelectedPeople) {
            // The row scrolls sideways instead of wrapping, so a long selection does not make the
            // header taller.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
            ) {
                // Each name ends in a multiplication sign as its removal mark, and the whole text
                // is the tap target. The callback gets the person's id, not the name, so two
                // people with the same name are still told apart.
                selected.selectedPeople.forEach { person ->
                    Text(
                        text = "${person.firstName} ${person.lastName} \u00d7",
                        color = AppTheme.colors.primary,
                        style = Typography.bodyMedium,
                        modifier = Modifier.clickable { onRemove(person.id) },
                    )
                }
            }
        }
        // singleLine keeps the query on one scrolling line.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
    }
}
