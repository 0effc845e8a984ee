package com.dravono.apps.core.ui.model.meetings

import android.os.Parcel
import android.os.Parcelable
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import resources.BookmarkResources

/**
 * Represents the possible states of a response to a meeting invitation.
 *
 * @param iconRes The drawable resource ID for the status icon
 * @param colorRes The color resource ID for the status indicator
 * @param textRes The string resource ID for the status text
 */
enum class MeetingResponseStatus(
    val iconRes: Int,
    val colorRes: Int,
    val textRes: Int,
) : Parcelable {

    CONFIRMED(
        iconRes = ImageResources.CONFIRMED_ICON,
        colorRes = ColorPalette.CONFIRMED_COLOR,
        textRes = ResourceIds.CONFIRMED_TEXT
    ),
    DECLINED(
        iconRes = ImageResources.DECLINED_ICON,
        colorRes = ColorPalette.DECLINED_COLOR,
        textRes = ResourceIds.DECLINED_TEXT
    ),
    PENDING(
        iconRes = BookmarkResources.PENDING_ICON,
        colorRes = ColorPalette.PENDING_COLOR,
        textRes = ResourceIds.PENDING_TEXT
    ),
    /**
     * NO_SHOW reuses the declined color but has its own icon and text.
     */
    NO_SHOW(
        iconRes = BookmarkResources.NO_SHOW_ICON,
        colorRes = ColorPalette.DECLINED_COLOR,
        textRes = ResourceIds.NO_SHOW_TEXT
    );

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written. createFromParcel restores the same enum instance through
     * valueOf, so renaming a constant breaks reading any parcel written with the old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<MeetingResponseStatus> {
        override fun createFromParcel(parcel: Parcel): MeetingResponseStatus {
            // valueOf throws IllegalArgumentException for an unknown name, and the !! throws when
            // the parcel holds a null string.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out MeetingResponseStatus?>? {
            return arrayOfNulls(size)
        }
    }
}
