package app.event

/**
 * Contains the theme colors
 */
public data class ThemeData(
    val primaryColor: String,
    val buttonsColor: String,
    val textColor: String
)
