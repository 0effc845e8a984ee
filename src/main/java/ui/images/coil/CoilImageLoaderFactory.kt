/*
 * Builds a Coil ImageLoader for the application, registering a Uri network fetcher, an
 * ImageOpsInterceptor over the injected UrlBuilder, and one further component.
 */
package ui.images.coil

import android.app.Application

import coil3.ImageLoader
import coil3.Uri
import coil3.network.NetworkClient

import app.image2.UrlBuilder

class CoilImageLoaderFactory(
    private val imageOpsProvider: UrlBuilder,
) {
    private fun createHttpFetcher(): NetworkClient =
        za.a_2()

    fun newImageLoader(context: Application): ImageLoader =
        ImageLoader
            .Builder(context)
            .components {
                add(bb.j { createHttpFetcher() }, Uri::class)
                // Without this, ImageSource models are not rewritten into sized URLs.
                add(ImageOpsInterceptor(imageOpsProvider))
                add(coil3.gif.b_2.b_3())
            }.build()
}
