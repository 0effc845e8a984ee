/*
 * Renders the sort options as a padded, elevated card that holds a lazily built vertical list, and
 * hands each row to showSortMenuItem along with the click callback unchanged. The caller supplies
 * both the items and the handler, so which option is selected is decided outside this composable.
 */
package app.contacts.sortmenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravono.apps.feature.contacts.ContactsSortOrder
import contacts.sort.SortMenuItem
import app.theme.AppTheme
import app.theme.Spacing
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showSortMenu(
    menuItems: ImmutableList<SortMenuItem>,
    onItemClick: (ContactsSortOrder) -> Unit,
) {
    Card(
        modifier = Modifier.padding(
            horizontal = Spacing.horizontalLarge,
            vertical = Spacing.verticalLarge,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = Spacing.horizontalLarge,
            focusedElevation = Spacing.horizontalLarge,
        ),
    ) {
        LazyColumn(
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .padding(vertical = Spacing.horizontalLarge),
        ) {
            // Rows are keyed by sortOrder, so each sort order may appear at most once in
            // menuItems, because LazyColumn requires unique keys.
            items(menuItems, key = { it.sortOrder }) { item ->
                showSortMenuItem(item, onItemClick)
            }
        }
    }
}
