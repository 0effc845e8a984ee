package com.dravono.apps.feature.briledor.meet

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.time.ZonedDateTime

/**
 * Data model representing a time slot within an event with associated available places.
 *
 * A Slot represents a specific time period during an event where meetings can be scheduled. Each slot
 * contains the time boundaries, available locations for meetings, and identifying information.
 *
 * @property eventId The unique identifier of the event this slot belongs to.
 * @property id The unique identifier for this slot.
 * @property beginsAt The start time of this slot.
 * @property endsAt The end time of this slot.
 * @property places The list of available meeting places during this slot.
 */
@Keep
data class Slot(
    val eventId: String,
    val id: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val places: List<Place>,
) : Parcelable {
    /**
     * Writes this [Slot] to a [Parcel].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in the same order createFromParcel reads them; changing one side
        // without the other corrupts every later field.
        dest.writeString(eventId)
        dest.writeString(id)
        // ZonedDateTime is Serializable, so both times travel as serialized objects rather than as
        // numbers.
        dest.writeSerializable(beginsAt)
        dest.writeSerializable(endsAt)
        // The count goes first so the reader knows how many Place entries follow; an empty list
        // writes 0 and is read back as an empty list.
        dest.writeInt(places.size)
        places.forEach { place ->
            place.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable creator for [Slot].
     */
    class SlotCreator : Parcelable.Creator<Slot> {

        /**
         * Creates a [Slot] from a [Parcel].
         */
        override fun createFromParcel(parcel: Parcel): Slot = Slot(
            eventId = parcel.readString()!!,
            id = parcel.readString()!!,
            beginsAt = parcel.readSerializable() as ZonedDateTime,
            endsAt = parcel.readSerializable() as ZonedDateTime,
            places = buildList { repeat(times = parcel.readInt()) { add(Place.CREATOR.createFromParcel(parcel)) } }
        )

        /**
         * Creates an array of [Slot]s.
         */
        override fun newArray(size: Int): Array<Slot?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Slot> = SlotCreator()
    }
}
