/*
 * Shows a Compose tweet section inside a RecyclerView row. The factory inflates the row binding
 * and keeps the callbacks, and bind sets the compose view's content from the item and coloring
 * every time the holder is bound.
 */
package com.dravono.apps.feature.community.event.details.twitter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.event.sponsors.TweetsState
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.TwitterTweetSectionBinding
import community.ui.SponsorCallbacks

internal class TwitterTweetSectionViewHolder private constructor(
    private val binding: TwitterTweetSectionBinding,
    private val callbacks: SponsorCallbacks,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Calling setContent on each rebind replaces the earlier composition, so a recycled holder
     * shows only the latest item and coloring.
     */
    fun bind(item: TweetsState, coloring: AppColoring) {
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                TwitterTweetView(tweets = item, callbacks = callbacks)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            callbacks: SponsorCallbacks,
        ): TwitterTweetSectionViewHolder {
            // The row is inflated with attach set to false because RecyclerView adds the view
            // itself.
            val binding = TwitterTweetSectionBinding.inflate(parent.getLayoutInflater(), parent, false)
            return TwitterTweetSectionViewHolder(binding, callbacks)
        }
    }
}
