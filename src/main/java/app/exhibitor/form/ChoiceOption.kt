/*
 * Data holder pairing an id string with a label string.
 */
package app.exhibitor.form

data class ChoiceOption(
    val id: String,
    val label: String,
)
