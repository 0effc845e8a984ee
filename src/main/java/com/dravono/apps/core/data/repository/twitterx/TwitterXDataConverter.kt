/*
 * Turns a network tweet timeline into TweetData. For each tweet it finds the author among the
 * included users and turns the tweet's attachment media keys into image URLs. A null tweet list
 * gives an empty list.
 */
package com.dravono.apps.core.data.repository.twitterx

import tweet.TweetData
import app.network.twitterx.Tweet
import app.network.twitterx.TweetProfileDataIncluded

internal class TwitterXDataConverter {

    /**
     * Output follows the order of mediaKeys, and only the first media with a matching key is
     * checked. A key is dropped when it has no match, when the media is neither "photo" nor "GIF",
     * or when its url is null.
     */
    private fun getPhotoUrls(mediaKeys: List<String>, profileDataIncluded: TweetProfileDataIncluded?): List<String> {
        return buildList {
            mediaKeys.forEach { mediaKey ->
                val url = profileDataIncluded?.media
                    ?.firstOrNull { media -> media.mediaKey == mediaKey }
                    ?.takeIf { media -> media.type == "photo" || media.type == "GIF" }
                    ?.url
                url?.let {
                    add(it)
                }
            }
        }
    }

    fun convertTweets(tweets: List<Tweet>?, profileDataIncluded: TweetProfileDataIncluded?): List<TweetData> {
        return tweets?.map { tweet ->
            val user = profileDataIncluded?.users?.find { it.userId == tweet.authorId }
            // A tweet whose author is missing from the included users still converts, with a null
            // profile image and empty display and screen names.
            TweetData(
                id = tweet.id,
                text = tweet.text,
                createdAt = tweet.createdAt,
                profileImageUrl = user?.profileImageUrl,
                userDisplayName = user?.displayName.orEmpty(),
                userScreenName = user?.screenName.orEmpty(),
                mediaImageUrls = getPhotoUrls(tweet.attachment?.mediaKeys.orEmpty(), profileDataIncluded)
            )
        }.orEmpty()
    }
}
