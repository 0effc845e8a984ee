package com.dravono.apps.feature.bravano

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Extra parameters handed to an exhibitor page of the carousel.
 *
 * @param displayHint [Boolean] that indicates if the hint must be displayed
 * @param shouldAutoBookmark [Boolean] indicating if the exhibitor (carousel item) must be bookmarked once loaded
 * @param redirectionSource [String] that indicate who made redirection
 */
@Keep
data class ExhibitorAdditionalInitParams(
    val displayHint: Boolean,
    val shouldAutoBookmark: Boolean,
    val redirectionSource: String?
) : Parcelable {
    /**
     * Nothing here holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must match CREATOR: two ints for the booleans, then the nullable string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (displayHint) 1 else 0)
        dest.writeInt(if (shouldAutoBookmark) 1 else 0)
        dest.writeString(redirectionSource)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExhibitorAdditionalInitParams> =
            object : Parcelable.Creator<ExhibitorAdditionalInitParams> {
                // Any non-zero int reads back as true; writeToParcel only ever writes 0 or 1.
                override fun createFromParcel(parcel: Parcel): ExhibitorAdditionalInitParams {
                    return ExhibitorAdditionalInitParams(
                        parcel.readInt() != 0,    // displayHint
                        parcel.readInt() != 0,    // shouldAutoBookmark
                        parcel.readString()       // redirectionSource
                    )
                }
                override fun newArray(size: Int): Array<ExhibitorAdditionalInitParams?> = arrayOfNulls(size)
            }
    }
}
