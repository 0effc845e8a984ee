package app.image2

/**
 * Builds remote image URLs based on model and target dimensions.
 *
 * Implementations provide [format] to construct URLs
 * and [headers] for image requests.
 *
 * @param model Image source with original URL and resize requirements
 * @param width Target width (Intrinsic = unspecified, Pixels = target width)
 * @param height Target height (Intrinsic = unspecified, Pixels = target height)
 * @return Formatted image URL
 */
interface UrlBuilder {
    /**
     * Attached to image requests; being a List, the same header name may appear more than once.
     */
    val headers: List<Header>

    fun format(model: ImageSource, width: ImageSize, height: ImageSize): String
}
