package app.icons

import com.dravono.apps.R

/**
 * Drawable resource ids of the profile's action buttons (`ProfileActionButtonSection`), each field
 * named after the resource it holds.
 */
object BookmarkResources {
    @JvmField
    var primary_action_icon: Int = R.drawable.primary_action_icon
    @JvmField
    var message_icon: Int = R.drawable.message_icon
    @JvmField
    var connect_icon: Int = R.drawable.connect_icon
}
