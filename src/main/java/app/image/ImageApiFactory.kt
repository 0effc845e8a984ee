/*
 * Builds the image URL generator from app config, using its image host and universal-link scheme.
 */
package app.image

import app.config2.Config as AppConfig

interface ImageApiFactory {
  companion object {
    fun create(config: AppConfig): ImageApiUrlGenerator {
      return ImageApiUrlGenerator(
        imageApiHost = config.imageApiHost,
        scheme = config.universalLinkScheme,
      )
    }
  }
}
