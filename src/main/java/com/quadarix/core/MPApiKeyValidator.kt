package com.quadarix.core

import com.quadarix.core.errors.MIError

/** Checks an API key against the data API: the listener hears why a key is refused. */
object MPApiKeyValidator {
    @JvmStatic
    fun checkAPIKeyValidity(apiKey: String, onInvalid: (MIError) -> Unit) {
        if (apiKey.isBlank()) {
            onInvalid(MIError(9000, "The API key is empty"))
            return
        }
        val request = Request2.RequestBuilder(SyncUrls.buildSolutionsUrl(apiKey)).build()
        UrlClient.load(request, DownloadCallback { _, _, responseCode, _ ->
            if (responseCode == 401 || responseCode == 403 || responseCode == 404) {
                MPThreadManager.runOnUiThread(Runnable { onInvalid(MIError(9001, "The API key is not valid ($responseCode)")) })
            }
        })
    }
}
