/*
 * Holds a map position as two required doubles, an optional z string and optional latitude and
 * longitude, and moves it through Android Parcels by hand. writeToParcel and
 * InitialPositionCreator must use the same order: x, y and z, then for latitude and for longitude
 * an int flag of 1 followed by the double, or a lone 0.
 */
package app.maps2

import android.os.Parcel
import android.os.Parcelable

/**
 * Map position that always has x and y; z, latitude and longitude may be absent. It is passed
 * inside LanneLioViewData.
 */
class InitialPosition(
    val x: Double,
    val y: Double,
    val z: String?,
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitialPosition) return false

        // compareTo orders doubles totally, so NaN matches NaN here and -0.0 differs from 0.0.
        if (x.compareTo(other.x) != 0) return false
        if (y.compareTo(other.y) != 0) return false
        if (z != other.z) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false

        return true
    }

    override fun hashCode(): Int {
        var result = x.hashCode()
        result = 31 * result + y.hashCode()
        result = 31 * result + (z?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LanneLioInitialPosition(x=$x, y=$y, z=$z, " +
                "latitude=$latitude, longitude=$longitude)"
    }

    class InitialPositionCreator : Parcelable.Creator<InitialPosition> {
        override fun createFromParcel(parcel: Parcel): InitialPosition {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. For
            // example, latitude 52.1 with no longitude gives a tail of 1, 52.1 and then a lone 0.
            return InitialPosition(
                parcel.readDouble(), parcel.readDouble(), parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<InitialPosition?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = InitialPositionCreator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeDouble(x)
            writeDouble(y)
            writeString(z)
            latitude?.let {
                writeInt(1)
                writeDouble(it)
            }
            if (latitude == null) writeInt(0)
            longitude?.let {
                writeInt(1)
                writeDouble(it)
            }
            if (longitude == null) writeInt(0)
        }
    }
}
