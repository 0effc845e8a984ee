package app.ui.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dravono.apps.core.ui.compose.components.tags.TextTagWithColorMode
import flowrow.DefaultTagFlowRow
import jalritec.EditState
import jalritec.TagView
import kotlinx.collections.immutable.ImmutableList

/** A session's tags in wrapping rows, each in its category's colour where it has one. */
@Composable
fun TagsView(tags: ImmutableList<TextTagWithColorMode>) {
    DefaultTagFlowRow {
        tags.forEach { tag ->
            TagView(
                text = tag.value,
                editState = EditState.Inactive,
                contentColor = (tag.tagColorMode as? TagColorMode.TintTagColorMode)?.let { Color(it.color) },
            )
        }
    }
}
