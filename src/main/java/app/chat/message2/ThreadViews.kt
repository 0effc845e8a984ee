/*
 * Holds the thread bubble's views for ThreadMessageViewHolder; textView is mention-aware, and
 * voteButton serves as the reply button.
 */
package app.chat.message2

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.dravono.apps.feature.chat.chatroom.TextMessageTextView

class ThreadViews(
    val bubbleView: View,
    val icon: ImageView,
    val titleView: TextView,
    val textView: TextMessageTextView,
    val voteButton: Button,
)
