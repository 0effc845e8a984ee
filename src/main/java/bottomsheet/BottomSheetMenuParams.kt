/*
 * Carries the bottom sheet's display options through a Parcel, storing its single flag as an int.
 */
package bottomsheet

import android.os.Parcel
import android.os.Parcelable

data class BottomSheetMenuParams(
    val dimBackground: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 or 0; createFromParcel treats any nonzero int as true.
        dest.writeInt(if (dimBackground) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BottomSheetMenuParams> = BottomSheetMenuParamsCreator()
    }

    private class BottomSheetMenuParamsCreator : Parcelable.Creator<BottomSheetMenuParams> {
        override fun createFromParcel(parcel: Parcel): BottomSheetMenuParams =
            BottomSheetMenuParams(parcel.readInt() != 0)

        override fun newArray(size: Int): Array<BottomSheetMenuParams?> = arrayOfNulls(size)
    }
}
