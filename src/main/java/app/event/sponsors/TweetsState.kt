/*
 * Tweet section state as a detail section: loading, a list of tweets, or an error message, all
 * using view type 2, apart from the sponsor section's 1.
 */
package app.event.sponsors

import kotlinx.collections.immutable.ImmutableList


sealed class TweetsState : EventDetailsSection() {
    data object Loading : TweetsState()
    data class WithTweets(val tweets: ImmutableList<Tweet>) : TweetsState()
    data class WithError(val errorMessage: String) : TweetsState()

    override val viewType = 2
}
