/*
 * Holds the avatar and sender name views that incoming message rows use.
 */
package app.chat.message2

import android.widget.ImageView
import android.widget.TextView

class AvatarSenderViews(
    val avatar: ImageView,
    val sender: TextView
) : SpecificViews()
