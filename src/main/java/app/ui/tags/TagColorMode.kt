package app.ui.tags

/**
 * How a tag is coloured: with the colour of its category (tint), or with the default tag colour.
 */
sealed class TagColorMode {
    data class TintTagColorMode(val color: Int) : TagColorMode()

    object DefaultTagColorMode : TagColorMode()
}
