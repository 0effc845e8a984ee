package ui.multiselect

import java.io.Serializable

/**
 * Written from its callers (`customfield.MultiSelectFieldItem`, [MultiSelectAdapter]): one option of a
 * multi-select list and whether it is chosen.
 */
data class SelectableItem<T>(
    val value: T,
    val selected: Boolean,
) : Serializable
