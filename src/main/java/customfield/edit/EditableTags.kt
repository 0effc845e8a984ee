/*
 * An immutable tag list held together with whether it may be edited.
 */
package customfield.edit

import kotlinx.collections.immutable.ImmutableList


data class EditableTags(
    val tags: ImmutableList<String>,
    val isEditable: Boolean,
)
