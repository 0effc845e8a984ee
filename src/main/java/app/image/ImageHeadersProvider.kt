/*
 * Adapts image-loading requests to this app's image URLs and request headers. format sends each
 * source through ImageUrlRouter. A forced-width source uses its own pixel width and no height,
 * while a view-size source passes the view's dimensions, with intrinsic sizes turned into null so
 * that no size is requested.
 */
package app.image

import app.config2.Config as AppConfig

import app.image2.Header
import app.image2.ImageSize
import app.image2.ImageSource
import app.image2.UrlBuilder

class ImageHeadersProvider(
  private val imageOperationsApiUrlGenerator: ImageUrlRouter,
  private val config: AppConfig
) : UrlBuilder {

  private fun ImageSize.resolveDimension(): Int? = when (this) {
    is ImageSize.Pixels -> px
    ImageSize.Intrinsic -> null
  }

  override fun format(
    model: ImageSource,
    width: ImageSize,
    height: ImageSize,
  ): String = when (model) {
    is ImageSource.WithForcedWidth -> {
      imageOperationsApiUrlGenerator.generateUrl(
        originalUrl = model.url,
        width = model.widthInPx,
        height = null,
      )
    }
    is ImageSource.WithViewSize -> {
      imageOperationsApiUrlGenerator.generateUrl(
        originalUrl = model.url,
        width = width.resolveDimension(),
        height = height.resolveDimension(),
      )
    }
  }

  /**
   * Rebuilt from the config on each read.
   */
  override val headers: List<Header>
    get() = listOf(
      Header("x-client-version", config.versionName),
      Header("x-client-bundle", config.applicationId),
      Header("x-client-app", "android"),
    )
}
