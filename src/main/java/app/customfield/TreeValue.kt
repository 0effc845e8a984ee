/*
 * A tree value identified by id, with its TreePath entries; TreeCustomFieldDomainData holds these.
 */
package app.customfield

internal data class TreeValue(
    val id: String,
    val paths: List<TreePath>
)
