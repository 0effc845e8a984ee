/*
 * A tab choice for the agenda screen that can be passed through a Parcel. It is written as its
 * constant name and rebuilt by looking that name up.
 */
package app.intents

import android.os.Parcel
import android.os.Parcelable

enum class AgendaTab : Parcelable {
    MY_SCHEDULE,
    MY_MEETINGS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<AgendaTab> {
        override fun createFromParcel(parcel: Parcel): AgendaTab {
            // valueOf throws if the stored name matches no constant, and !! throws when the string
            // read back is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AgendaTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AgendaTab> = Creator()
    }
}
