package app.image2

/**
 * Specify the width and height of an image whenever possible.
 */
sealed class ImageSize {
    // Size is unknown: in that case we avoid defining an exact size
    object Intrinsic : ImageSize()
    // Image size in pixels
    data class Pixels(val px: Int) : ImageSize()
}
