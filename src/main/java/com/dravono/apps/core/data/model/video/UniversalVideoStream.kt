/*
 * Holds one video stream entry (an id, optional start and end times and a ResolvedVideo) and moves
 * it through an Android Parcel by hand. writeToParcel and the creator must keep the same field
 * order, because a mismatch would read values into the wrong fields.
 */
package com.dravono.apps.core.data.model.video

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.time.ZonedDateTime

import video.ResolvedVideo

@Keep
data class UniversalVideoStream(
        val id: String,
        val startsAt: ZonedDateTime?,
        val endsAt: ZonedDateTime?,
        val videoType: ResolvedVideo
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(startsAt)
        dest.writeSerializable(endsAt)
        dest.writeParcelable(videoType, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UniversalVideoStream> = UniversalVideoStreamCreator()
    }

    class UniversalVideoStreamCreator : Parcelable.Creator<UniversalVideoStream> {
        override fun createFromParcel(parcel: Parcel): UniversalVideoStream {
            // The reads mirror the write order. A null id or video in the parcel makes the !!
            // throw, while null times come back as null.
            return UniversalVideoStream(
                    parcel.readString()!!,
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readSerializable() as ZonedDateTime?,
                    parcel.readParcelable<ResolvedVideo>(UniversalVideoStream::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<UniversalVideoStream?> {
            return arrayOfNulls(size)
        }
    }

}
