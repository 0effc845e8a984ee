/*
 * Holds one dropdown option: its id, display title and whether it is selected.
 */
package customfield.dropdown

data class CustomFieldDropDownMenuItem(
    val id: String,
    val title: String,
    val selected: Boolean,
)
