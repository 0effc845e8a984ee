package app.bookmark

import com.dravono.apps.R

/**
 * Drawable resource ids of an image being loaded, each field named after the resource it holds.
 */
object BookmarkResources {
    @JvmField
    var IMAGE_PLACEHOLDER: Int = R.drawable.image_placeholder
    @JvmField
    var IMAGE_FALLBACK: Int = R.drawable.image_fallback
    /** The delete button's icon (the profile's delete contact row). */
    @JvmField
    var deleteIcon: Int = R.drawable.ic_delete
    /** The calendar icon of the event home's date row. */
    @JvmField
    var CALENDAR_ICON: Int = R.drawable.ic_calendar
}
