package app.image

import android.net.Uri

// Keeps the query parameters not present in [params] and replaces the values of those that are.
fun Uri.replaceQueryParams(params: Map<String, List<String>>): Uri {
  val uriBuilder = buildUpon().clearQuery()

  for (key in queryParameterNames) {
    if (!params.containsKey(key)) {
      for (value in getQueryParameters(key)) {
        uriBuilder.appendQueryParameter(key, value)
      }
    }
  }

  for ((key, values) in params) {
    for (value in values) {
      uriBuilder.appendQueryParameter(key, value)
    }
  }

  return uriBuilder.build()
}
