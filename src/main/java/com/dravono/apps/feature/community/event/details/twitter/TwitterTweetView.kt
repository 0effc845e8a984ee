package com.dravono.apps.feature.community.event.details.twitter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.sponsors.TweetsState
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import community.ui.SponsorCallbacks

/**
 * Written from its caller (`TwitterTweetSectionViewHolder`): the event home's tweets section. Each
 * tweet shows its author and text and opens through `onUserAction(screen name, id)`; an error shows
 * its message, a tap on which retries (`onRetry`); while loading nothing is drawn.
 */
@Composable
internal fun TwitterTweetView(tweets: TweetsState, callbacks: SponsorCallbacks) {
    when (tweets) {
        TweetsState.Loading -> Unit
        is TweetsState.WithError -> Text(
            text = tweets.errorMessage,
            color = AppTheme.colors.textSecondary,
            style = Typography.bodyLarge,
            modifier = Modifier.fillMaxWidth().clickable { callbacks.onRetry() }.padding(Spacing.space16),
        )
        is TweetsState.WithTweets -> Column(
            modifier = Modifier.padding(Spacing.space16),
            verticalArrangement = Arrangement.spacedBy(Spacing.space16),
        ) {
            tweets.tweets.forEach { tweet ->
                Column(modifier = Modifier.fillMaxWidth().clickable { callbacks.onUserAction(tweet.userScreenName, tweet.id) }) {
                    Text(text = "${tweet.userDisplayName} @${tweet.userScreenName}", color = AppTheme.colors.textPrimary, style = Typography.headline1)
                    Text(text = tweet.text, color = AppTheme.colors.textSecondary, style = Typography.bodyLarge)
                }
            }
        }
    }
}
