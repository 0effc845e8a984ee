package toolbar

/**
 * The line a top bar shows under its title.
 */
sealed class Subtitle {
    data class Text(val text: String) : Subtitle()
}
