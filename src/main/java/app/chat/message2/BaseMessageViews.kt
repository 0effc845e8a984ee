/*
 * Groups the views every message row shares, plus the direction-specific views in specificViews;
 * bubble is simply another name for messageContainer.
 */
package app.chat.message2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

class BaseMessageViews(
    val root: View,
    val messageContainer: ViewGroup,
    val timeText: TextView,
    val reactionText: TextView,
    val topSpace: View,
    val bottomSpace: View,
    val specificViews: SpecificViews
) {
    /** The container a message's own views go in. */
    val bubble: ViewGroup
        get() = messageContainer
}
