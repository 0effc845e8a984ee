/*
 * Parcelable summary of meeting time conflicts for display: the current user's clashing session
 * titles and the names of other conflicting participants.
 */
package com.dravono.apps.feature.briledor.meet.conflict

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MeetingTimeConflictsContent(
    val currentUserConflictingSessionTitles: List<String> = emptyList(),
    val conflictingParticipantNames: List<String> = emptyList(),
) : Parcelable {
    /**
     * True when either list has at least one entry; the shared empty instance gives false.
     */
    val hasContent: Boolean
        get() = currentUserConflictingSessionTitles.isNotEmpty() || conflictingParticipantNames.isNotEmpty()

    override fun describeContents(): Int = 0

    /**
     * Titles are written before names, and createFromParcel reads them back in that same order, so
     * the two methods must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(currentUserConflictingSessionTitles)
        dest.writeStringList(conflictingParticipantNames)
    }

    class ParcelCreator : Parcelable.Creator<MeetingTimeConflictsContent> {
        override fun createFromParcel(parcel: Parcel): MeetingTimeConflictsContent =
            MeetingTimeConflictsContent(
                currentUserConflictingSessionTitles = parcel.createStringArrayList(),
                conflictingParticipantNames = parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<MeetingTimeConflictsContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingTimeConflictsContent> = ParcelCreator()

        /**
         * A single default instance with both lists empty, handed out through empty.
         */
        private val EMPTY = MeetingTimeConflictsContent()

        val empty: MeetingTimeConflictsContent
            get() = EMPTY
    }
}
