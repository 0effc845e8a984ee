/*
 * Builds resize URLs on the configured image host. The original URL and a fixed parameter always
 * come first, then the width and height only when they are given.
 */
package app.image

import android.net.Uri

class ImageApiUrlGenerator(private val imageApiHost: String, private val scheme: String) {

  fun generateUrl(originalUrl: String, width: Int?, height: Int?): String =
    Uri.Builder().scheme(scheme).encodedAuthority(imageApiHost).appendQueryParameter(
      "",
      originalUrl,
    ).appendQueryParameter(
      "",
      "",
    ).apply {
      // A null dimension adds no parameter at all.
      if (width != null) {
        appendQueryParameter("", width.toString())
      }
      if (height != null) {
        appendQueryParameter("", height.toString())
      }
    }.build().toString()
}
