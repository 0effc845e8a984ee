package app.icons

import com.dravono.apps.R

/**
 * Drawable resource ids of the profile's action buttons (`ProfileActionButtonSection`) and of the meeting
 * screens' icons, each field named as its callers read it.
 */
object BookmarkResources {
    @JvmField
    var primary_action_icon: Int = R.drawable.primary_action_icon
    @JvmField
    var message_icon: Int = R.drawable.message_icon
    @JvmField
    var connect_icon: Int = R.drawable.connect_icon
    @JvmField
    var rescheduleIcon: Int = R.drawable.reschedule_icon
    @JvmField
    var cancelIcon: Int = R.drawable.ic_cancel
    @JvmField
    var Calendar: Int = R.drawable.ic_calendar
    @JvmField
    var TagReminder: Int = R.drawable.invitation_icon
}
