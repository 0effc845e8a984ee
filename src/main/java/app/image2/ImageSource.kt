package app.image2

/**
 * Sealed type representing the image source with different loading behaviors.
 *
 * Two loading modes available:
 * - [WithViewSize]: Load with view size (no width specified)
 * - [WithForcedWidth]: Load with a forced width
 */
sealed class ImageSource {
    /**
     * The width used while loading the image is the view width.
     */
    data class WithViewSize(val url: String) : ImageSource()

    /**
     * Instructs the loader to keep the view size and force a different loading width.
     *
     * If the view size is small (e.g. 50px), we can force a higher loading width (e.g. 200px).
     */
    data class WithForcedWidth(val url: String, val widthInPx: Int) : ImageSource()
}
