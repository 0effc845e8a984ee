/*
 * Renders a single-choice dropdown as an outlined field stacked above a menu, both driven by one
 * saved Boolean expanded flag. A plain tap on the field opens the menu. Dismissing the menu or
 * picking an item closes it, and a pick is then passed to the caller. The small private helpers
 * wrap each read and write of that flag, so the field and the menu read the same value.
 */
package customfield.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Spacing
import app.ui.loading.LoadState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Eight options built from 0..7, with ids "0" to "7" and titles "Option 0" to "Option 7"; only id
 * "1" is marked selected.
 */
private val sampleItems: ImmutableList<CustomFieldDropDownMenuItem> =
    (0..7)
        .map {
            CustomFieldDropDownMenuItem(
                id = it.toString(),
                title = "Option $it",
                selected = it == 1,
            )
        }
        .let { it.toImmutableList() }

@Composable
fun SelectFieldDropDown(
    modifier: Modifier = Modifier,
    text: String,
    items: ImmutableList<CustomFieldDropDownMenuItem>,
    progressUiState: LoadState,
    isEnabled: Boolean = true,
    showError: Boolean = false,
    onClick: (() -> Unit)? = null,
    onItemSelected: (CustomFieldDropDownMenuItem) -> Unit,
) {
    // rememberSaveable keeps the flag through recomposition and saved-instance restore, and it
    // starts collapsed.
    val expanded = rememberSaveable { createExpandedState() }
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.space4),
        horizontalAlignment = Alignment.Start,
    ) {
        // The caller's onClick is attached to long press, while a plain click only opens the menu.
        OutlinedDropdownField(
            modifier = modifier,
            text = text,
            expanded = isExpanded(expanded),
            progressUiState = progressUiState,
            enabled = isEnabled,
            isError = showError,
            onLongClick = onClick,
            onClick = { expanded.expand() },
        )
        // Dismissal and selection both write false to the same state the field reads, so the
        // field's expanded look stays in step with the menu.
        DropDownMenuContent(
            items = items,
            expanded = isExpanded(expanded),
            onDismissRequest = expanded::collapse,
            onItemSelected = { expanded.selectAndCollapse(onItemSelected, it) },
        )
    }
}

private fun createExpandedState(): MutableState<Boolean> = mutableStateOf(false)

private fun isExpanded(expandedState: MutableState<Boolean>): Boolean = expandedState.value

private fun setExpanded(expandedState: MutableState<Boolean>, value: Boolean) {
    expandedState.value = value
}

private fun MutableState<Boolean>.expand() = setExpanded(expandedState = this, true)

private fun MutableState<Boolean>.collapse() = setExpanded(expandedState = this, false)

private fun MutableState<Boolean>.selectAndCollapse(
    onItemSelected: (CustomFieldDropDownMenuItem) -> Unit,
    item: CustomFieldDropDownMenuItem,
) {
    // Collapsing first means the menu is already marked closed by the time the caller's callback
    // runs.
    collapse()
    onItemSelected(item)
}
