/*
 * Holds optional color values for a community's theme, each one nullable.
 */
package app.community2

data class Theme(
    val primaryColor: String?,
    val textColor: String?,
    val buttonsColor: String?,
)
