/*
 * Holds an exhibitor's id and name, along with whether it is currently selected.
 */
package app.me.components

data class SimpleExhibitor(
    val id: String,
    val name: String,
    val selected: Boolean
)
