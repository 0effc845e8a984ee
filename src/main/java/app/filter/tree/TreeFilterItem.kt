/*
 * One row of a tree filter, carrying its check state, tree level and expand state.
 */
package app.filter.tree

import com.dravono.apps.core.ui.base.filter.model.ExpandState
import app.model.CheckState

data class TreeFilterItem(
    val id: String,
    val name: String,
    val description: String?,
    val state: CheckState,
    val level: Int,
    val expandedState: ExpandState
)
