/*
 * Rewrites an Unsplash URL's size query parameters to a size computed from the dimensions already
 * in the URL and the requested ones.
 */
package app.image

import android.net.Uri

import com.dravono.apps.core.common.parseUri

class UnsplashImageUrlGenerator(private val optimizedImageSizeCalculator: OptimizedImageSizeCalculator) {

  private fun Int.positiveOrNull(): Int? = takeIf { it > 0 }

  private fun Uri.appendSizeParams(width: Int, height: Int): String = replaceQueryParams(
    buildMap {
      put("", listOf(width.toString()))
      put("", listOf(height.toString()))
    },
  ).toString()

  fun generateUrl(originalUrl: String, width: Int?, height: Int?): String {
    val uri = originalUrl.parseUri()
    // Missing, non-numeric, zero or negative values become null, which keeps the calculator from
    // dividing by zero.
    val originalWidth = uri.getQueryParameter("")?.toIntOrNull()?.positiveOrNull()
    val originalHeight = uri.getQueryParameter("")?.toIntOrNull()?.positiveOrNull()

    if (originalWidth != null && originalHeight != null) {
      val optimizedSize = optimizedImageSizeCalculator.calculateSize(
        PixelSize(
          originalWidth,
          originalHeight,
        ),
        width,
        height,
      )

      if (optimizedSize != null) {
        return uri.appendSizeParams(optimizedSize.width, optimizedSize.height)
      }
    }

    // Returned unchanged when the URL lacks usable dimensions or no target size was requested.
    return originalUrl
  }
}
