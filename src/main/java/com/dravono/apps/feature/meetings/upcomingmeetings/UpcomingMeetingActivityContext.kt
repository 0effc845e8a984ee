/*
 * Carries an event id together with either a user's ids or an exhibitor's id, in a form that can
 * be passed through an Android Parcel. Each subtype writes its strings in a fixed order, and its
 * creator reads them back in that same order. The creator is exposed through the static CREATOR
 * field that Android looks up when unmarshalling.
 */
package com.dravono.apps.feature.meetings.upcomingmeetings

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
public sealed class UpcomingMeetingActivityContext private constructor() : Parcelable {
    abstract val eventId: String

    @Keep
    data class User(
        override val eventId: String,
        val eventPersonId: String,
        val userId: String
    ) : UpcomingMeetingActivityContext() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match createFromParcel, because reordering either side silently swaps
         * values on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeString(eventPersonId)
            dest.writeString(userId)
        }

        class UserCreator : Parcelable.Creator<User> {

            /**
             * Each !! throws if a null string was read, which cannot happen for data written by
             * writeToParcel, since all fields are non-null.
             */
            override fun createFromParcel(parcel: Parcel): User {
                return User(
                    eventId = parcel.readString()!!,
                    eventPersonId = parcel.readString()!!,
                    userId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = UserCreator()
        }
    }

    @Keep
    data class Exhibitor(
        override val eventId: String,
        val exhibitorId: String
    ) : UpcomingMeetingActivityContext() {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes eventId and then exhibitorId, the order ExhibitorCreator reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(eventId)
            dest.writeString(exhibitorId)
        }

        class ExhibitorCreator : Parcelable.Creator<Exhibitor> {

            override fun createFromParcel(parcel: Parcel): Exhibitor {
                return Exhibitor(
                    eventId = parcel.readString()!!,
                    exhibitorId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Exhibitor?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Exhibitor> = ExhibitorCreator()
        }
    }
}
