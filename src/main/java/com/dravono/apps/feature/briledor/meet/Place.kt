package com.dravono.apps.feature.briledor.meet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A place where a meeting of a [Slot] can be held; group is the place's section, if any.
 */
@Keep
data class Place(
    val id: String,
    val name: String,
    val group: String?,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(group)
    }

    override fun describeContents(): Int = 0

    class PlaceCreator : Parcelable.Creator<Place> {
        override fun createFromParcel(parcel: Parcel): Place = Place(
            id = parcel.readString()!!,
            name = parcel.readString()!!,
            group = parcel.readString(),
        )

        override fun newArray(size: Int): Array<Place?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Place> = PlaceCreator()
    }
}
