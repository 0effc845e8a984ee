/*
 * Carries the exhibitor id, exhibitor name, event id, optional map data and location list to the
 * locations screen, and writes them to a Parcel and reads them back by hand. writeToParcel and
 * createFromParcel must keep the same order: three strings, the map data, then a count followed by
 * each location.
 */
package com.dravono.apps.feature.bravano.places

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jallato.SimpleJallaTo
import app.maps2.MapViewData
import kotlinx.parcelize.parcelableCreator

@Keep
data class JallaToInitData(
    val exhibitorId: String,
    val exhibitorName: String,
    val eventId: String,
    val mapData: MapViewData?,
    val locations: List<SimpleJallaTo>,
) : Parcelable {

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<JallaToInitData> =
            object : Parcelable.Creator<JallaToInitData> {
                override fun createFromParcel(parcel: Parcel): JallaToInitData {
                    // The !! reads assume the strings were written non-null, which holds for
                    // anything written by writeToParcel because those properties are non-null.
                    return JallaToInitData(
                        exhibitorId = parcel.readString()!!,
                        exhibitorName = parcel.readString()!!,
                        eventId = parcel.readString()!!,
                        mapData = parcel.readParcelable(JallaToInitData::class.java.classLoader),
                        locations = List(parcel.readInt()) {
                            // Runs exactly as many times as the count written first, and each
                            // location reads its own fields from the current parcel position. For
                            // two locations, the count 2 is followed by two records back to back.
                            parcelableCreator<SimpleJallaTo>().createFromParcel(parcel)
                        },
                    )
                }

                override fun newArray(size: Int): Array<JallaToInitData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(exhibitorId)
        dest.writeString(exhibitorName)
        dest.writeString(eventId)
        // A null mapData is allowed here, and readParcelable gives back null for it.
        dest.writeParcelable(mapData, flags)
        dest.writeInt(locations.size)
        this.locations.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
