/*
 * Carries a meeting participant's id, name and response status, and makes them Parcelable so they
 * can travel in a Parcel. writeToParcel writes id, name, then status, and the nested creator reads
 * them back in that same order. Any new field must be added to both sides in the same position.
 */
package com.dravono.apps.feature.meetings

import android.os.Parcel
import android.os.Parcelable

import com.dravono.apps.core.ui.model.meetings.MeetingResponseStatus

/**
 * User object representing a user participant in a Meeting
 */
class MeetingParticipant2 : Parcelable {
    val id: String
    val name: String
    val status: MeetingResponseStatus

    constructor(id: String, name: String, status: MeetingResponseStatus) {
        this.id = id
        this.name = name
        this.status = status
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeParcelable(status, flags)
    }

    class MeetingParticipantCreator : Parcelable.Creator<MeetingParticipant2> {
        /**
         * readString returns a nullable String, so these casts and the !! throw if a null was
         * written for any field.
         */
        override fun createFromParcel(parcel: Parcel): MeetingParticipant2 = MeetingParticipant2(
            parcel.readString() as String,
            parcel.readString() as String,
            parcel.readParcelable(MeetingParticipant2::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<MeetingParticipant2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeetingParticipant2> = MeetingParticipantCreator()
    }
}
