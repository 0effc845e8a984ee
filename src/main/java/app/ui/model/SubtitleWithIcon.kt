package app.ui.model

/**
 * The subtitle line of the app bar: its text and an optional leading icon with its description.
 */
data class SubtitleWithIcon(
    val subtitle: String,
    val drawableRes: Int? = null,
    val drawableDescription: String? = null,
)
