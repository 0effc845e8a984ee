package app.ui.typography

/**
 * Enum class for the size of the texts.
 *
 * @property sizeSp size of the text in Scale-independent Pixels (SP).
 */
enum class TextSize(val sizeSp: Float) {
    /**
     * Sizes rise from TINY to H1, so declaration order matches size order.
     */
    TINY(sizeSp = 10f),
    SMALL(sizeSp = 12f),
    REGULAR(sizeSp = 14f),
    H3(sizeSp = 16f),
    H2(sizeSp = 18f),
    H1(sizeSp = 24f),
}
