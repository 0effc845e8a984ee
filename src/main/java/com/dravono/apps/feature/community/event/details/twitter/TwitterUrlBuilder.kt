/*
 * Builds https links on x.com for tweet intents, searches and single statuses with
 * android.net.Uri.Builder, which encodes each path segment and query value.
 */
package com.dravono.apps.feature.community.event.details.twitter

import android.net.Uri

internal class TwitterUrlBuilder {

    private fun buildUrl(
        paths: List<String>,
        key: String,
        value: String,
    ): String {
        return Uri.Builder()
            .scheme("https")
            .authority("x.com")
            .apply {
                // Each list entry becomes one encoded segment, in list order, so listOf("intent",
                // "tweet") yields the path /intent/tweet.
                paths.forEach { appendPath(it) }
            }
            .appendQueryParameter(key, value)
            .build()
            .toString()
    }

    /**
     * The tag goes into the text query parameter, and the builder encodes it, so a leading '#'
     * becomes %23.
     */
    fun tweetIntentUrl(tag: String): String = buildUrl(
        paths = listOf("intent", "tweet"),
        key = "text",
        value = tag,
    )

    fun searchUrl(tag: String): String = buildUrl(
        paths = listOf("search"),
        key = "q",
        value = tag,
    )

    /**
     * The path is the screen name, then "status", then the id, with no query.
     */
    fun statusUrl(
        id: String,
        screenName: String,
    ): String = Uri.Builder()
        .scheme("https")
        .authority("x.com")
        .appendPath(screenName)
        .appendPath("status")
        .appendPath(id)
        .build()
        .toString()

    companion object
}
