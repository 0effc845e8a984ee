/*
 * Pairs a path value with its text; TreeValue holds a list of these.
 */
package app.customfield

internal data class TreePath(
    val pathValue: String,
    val text: String
)
