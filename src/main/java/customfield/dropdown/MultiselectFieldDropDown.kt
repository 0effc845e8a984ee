/*
 * Renders a multiselect field whose chosen values appear as tags under it, with caller-owned
 * search text and selection and only the menu's open state held locally. When enabled, an exposed
 * dropdown box pairs a text field anchor with a menu of selectable items. Picking an item reports
 * it and collapses the menu. When disabled, a plain field with a clear callback replaces the
 * dropdown. Expansion lives in one saveable MutableState, read and written through a small
 * extension property.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package customfield.dropdown

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import jalritec.outlinedInputTextField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.ui.loading.LoadState
import shape.dpShape
import app.ui.tags.BasicTagsView
import app.ui.tags.EditableTagsView
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

private val sampleTags = List(8) { "Tag $it" }.toImmutableList()

/**
 * isEditable defaults to isEnabled, so a disabled field shows read-only tags unless the caller
 * passes true explicitly.
 */
@Composable
fun MultiselectFieldDropDown(
    modifier: Modifier = Modifier,
    searchText: String,
    hint: String,
    selectedItems: ImmutableList<String>,
    selectableItems: ImmutableList<String>,
    progressUiState: LoadState,
    isEnabled: Boolean = true,
    isEditable: Boolean = isEnabled,
    isSearchable: Boolean = false,
    showError: Boolean = false,
    onClear: (() -> Unit)? = null,
    onSearch: (String) -> Unit,
    onTagPressed: (String) -> Unit,
    onItemSelected: (String) -> Unit
) {
    // Whether the dropdown menu is expanded, kept across recreation
    val expandedState = rememberSaveable { mutableStateOf(false) }

    // Children align to the end edge, with space4 between the field and the tag row.
    Column(horizontalAlignment = Alignment.End, verticalArrangement = Arrangement.spacedBy(Spacing.space4)) {
        // Only the enabled branch uses isSearchable and onSearch; the disabled branch ignores
        // both.
        if (isEnabled) {
            ExposedDropdownMenuBox(
                expanded = expandedState.isExpanded,
                onExpandedChange = { expandedState.isExpanded = it },
                modifier = modifier.fillMaxWidth()
            ) {
                // The PrimaryEditable anchor marks this text field as the editable anchor the box
                // opens from and sizes its menu against.
                outlinedInputTextField(
                    modifier = Modifier
                        .menuAnchor(ExposedDropdownMenuAnchorType.PrimaryEditable)
                        .fillMaxWidth(),
                    value = searchText,
                    hint = hint,
                    isEnabled = isEnabled,
                    isSearchable = isSearchable,
                    withDropDown = true,
                    isError = showError,
                    progressUiState = progressUiState,
                    onValueChange = onSearch,
                )

                // The wrapper calls the caller's callback before collapsing, so every pick closes
                // the menu and another pick needs it reopened.
                ExposedDropdownMenuContent(
                    expanded = expandedState.isExpanded,
                    onDismissRequest = { expandedState.isExpanded = false },
                    selectableItems = selectableItems,
                    onItemSelected = { item ->
                        onItemSelected(item)
                        expandedState.isExpanded = false
                    }
                )
            }
        } else {
            // A no-op onValueChange means typing here never reaches the caller; onClear is passed
            // only in this branch.
            outlinedInputTextField(
                modifier = modifier.fillMaxWidth(),
                value = searchText,
                hint = hint,
                isEnabled = isEnabled,
                isError = showError,
                progressUiState = progressUiState,
                onClear = onClear,
                onValueChange = { }
            )
        }

        // Tags render in both branches, below the field.
        SelectedValuesView(
            selectedItems = selectedItems,
            editable = isEditable,
            onTagClick = onTagPressed
        )
    }
}

// Extension property for easier expanded state access
private var MutableState<Boolean>.isExpanded: Boolean
    get() = this.value
    set(value) {
        // Writing through to value triggers recomposition of whatever reads expandedState.
        this.value = value
    }

@Composable
private fun ExposedDropdownMenuBoxScope.ExposedDropdownMenuContent(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    selectableItems: ImmutableList<String>,
    onItemSelected: (String) -> Unit
) {
    // exposedDropdownSize sizes the menu to match the anchor field's width.
    ExposedDropdownMenu(
        modifier = Modifier.exposedDropdownSize(),
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        shape = dpShape(Spacing.space8),
        containerColor = AppTheme.colors.fieldContainer
    ) {
        // One row per entry in list order; already selected items are not filtered out here.
        selectableItems.forEach { item ->
            DropdownMenuItem(
                text = {
                    Text(
                        item,
                        style = Typography.largeTitle,
                        color = AppTheme.colors.fieldText,
                    )
                },
                onClick = { onItemSelected(item) }
            )
        }
    }
}

@Composable
private fun SelectedValuesView(
    selectedItems: ImmutableList<String>,
    editable: Boolean,
    onTagClick: (String) -> Unit
) {
    // An empty selection renders nothing, with no placeholder.
    if (selectedItems.isNotEmpty()) {
        // Only the editable view receives onTagClick; the basic view gets no click handler.
        if (editable) {
            EditableTagsView(tags = selectedItems, onClick = onTagClick)
        } else {
            BasicTagsView(tags = selectedItems)
        }
    }
}
