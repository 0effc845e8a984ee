/*
 * Picks a URL generator from the original URL. Unsplash image URLs get rewritten size parameters,
 * and every other URL goes through the image API host.
 */
package app.image

class ImageUrlRouter(
  private val dravonoImageApiGenerator: ImageApiUrlGenerator,
  private val unsplashImageUrlGenerator: UnsplashImageUrlGenerator,
) {
  fun generateUrl(originalUrl: String, width: Int?, height: Int?): String {
    return when {
      originalUrl.startsWith("https://images.unsplash.com") -> {
        unsplashImageUrlGenerator.generateUrl(originalUrl, width, height)
      }
      else -> {
        dravonoImageApiGenerator.generateUrl(originalUrl, width, height)
      }
    }
  }
}
