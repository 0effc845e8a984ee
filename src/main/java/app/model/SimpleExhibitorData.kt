/*
 * Carries basic exhibitor fields across Android Parcels. writeToParcel writes the five fields as
 * strings, and CREATOR reads them back in that same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SimpleExhibitorData(
    val id: String,
    val name: String,
    val booth: String?,
    val type: String?,
    val imageUrl: String?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(booth)
        parcel.writeString(type)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleExhibitorData> {
        override fun createFromParcel(parcel: Parcel): SimpleExhibitorData {
            // Reads must follow the write order exactly. The id and name reads use !!, so a null
            // in either slot throws NullPointerException.
            return SimpleExhibitorData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SimpleExhibitorData?> {
            return arrayOfNulls(size)
        }
    }
}
