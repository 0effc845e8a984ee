package app.ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import flowrow.DefaultTagFlowRow
import jalritec.EditState
import jalritec.TagView
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from their callers (the custom-field editors: `customfield.edit`'s multi-select and
 * multiple-text holders, `jalritec.MultiTextField`, the dropdowns): a field's tags in wrapping rows,
 * as `TagsView` draws a session's.
 */

/** The tags as plain, inactive chips. */
@Composable
fun BasicTagsView(tags: ImmutableList<String>, modifier: Modifier = Modifier) {
    DefaultTagFlowRow(modifier = modifier) {
        tags.forEach { tag -> TagView(text = tag, editState = EditState.Inactive) }
    }
}

/** The tags as editable chips: a tap on one hands its text to [onClick]. */
@Composable
fun EditableTagsView(tags: ImmutableList<String>, modifier: Modifier = Modifier, onClick: (String) -> Unit) {
    DefaultTagFlowRow(modifier = modifier) {
        tags.forEach { tag -> TagView(text = tag, editState = EditState.Editable, onClick = { onClick(tag) }) }
    }
}
