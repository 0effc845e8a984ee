/*
 * Holds the label and optional image for one common-connection avatar.
 */
package app.connection.ui

internal data class CommonConnectionData(
    val text: String,
    val imageUrl: String?,
)
