/*
 * Converts fetched TweetData records into Tweet values one to one, keeping their order, and
 * carries over only the first media image URL, or null when there is none.
 */
package app.event.sponsors

import tweet.TweetData

fun List<TweetData>.toTweets(): List<Tweet> = this.map { tweetData ->
    Tweet(
        id = tweetData.id,
        text = tweetData.text,
        createdAt = tweetData.createdAt,
        profileImageUrl = tweetData.profileImageUrl,
        userDisplayName = tweetData.userDisplayName,
        userScreenName = tweetData.userScreenName,
        mediaImageUrl = tweetData.mediaImageUrls.firstOrNull()
    )
}
