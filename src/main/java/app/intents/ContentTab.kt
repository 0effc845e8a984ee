/*
 * A tab choice for the content screen that can be passed through a Parcel. It is written as its
 * constant name and rebuilt by looking that name up.
 */
package app.intents

import android.os.Parcel
import android.os.Parcelable

enum class ContentTab : Parcelable {
    BOOKMARKED_BRAVANO,
    BOOKMARKED_PRODUCTS,
    MY_VIDEOS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    class Creator : Parcelable.Creator<ContentTab> {
        override fun createFromParcel(parcel: Parcel): ContentTab {
            // valueOf throws if the stored name is not one of the three constants, and !! throws
            // when the string read back is null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ContentTab?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentTab> = Creator()
    }
}
