/*
 * Holds the views of a poll bubble, which PollMessageViewHolder fills in on each bind.
 */
package app.chat.message2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

class PollViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextView,
    val voteButton: Button,
)
