package customfield.edit

import w90.c_2

/**
 * Pairs the tags with whether the user may change them.
 */
data class EditableTags(
    val tags: c_2<String>,
    val isEditable: Boolean,
)
