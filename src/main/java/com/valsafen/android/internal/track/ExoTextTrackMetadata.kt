/*
 * Carries a text track's source URI and kind inside Media3 format metadata so that
 * TextTrackAdapter can read them back. The Parcelable pair writes and reads the fields in the same
 * fixed order.
 */
package com.valsafen.android.internal.track

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.media3.common.Metadata
import com.valsafen.android.api.player.track.texttrack.TextTrackKind

/**
 * [Metadata.Entry] carrying the source and kind of a text track, read by [TextTrackAdapter].
 */
internal data class ExoTextTrackMetadata(
    val source: Uri?,
    val kind: TextTrackKind?,
) : Metadata.Entry, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(source, flags)
        // Writes an int presence flag before the kind so that a null kind can be restored. The
        // kind travels by its enum name, and createFromParcel rebuilds it with valueOf, which
        // throws if no constant has that name.
        if (kind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(kind.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExoTextTrackMetadata> {
        override fun createFromParcel(parcel: Parcel): ExoTextTrackMetadata = ExoTextTrackMetadata(
            parcel.readParcelable<Uri>(ExoTextTrackMetadata::class.java.classLoader),
            if (parcel.readInt() == 0) {
                null
            } else {
                TextTrackKind.valueOf(parcel.readString()!!)
            },
        )

        override fun newArray(size: Int): Array<ExoTextTrackMetadata?> = arrayOfNulls(size)
    }
}
